/*
 * Point-of-interest type "nether" matching the states of one block.
 */
package com.bridato.redstonevillager.pois;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.level.block.Blocks;

public class NetherPoiType extends PoiType{

	public NetherPoiType() {
		// The 1 allows one ticket, so one villager at a time; 5 is the valid range.
		super("nether", m_27372_(Blocks.f_50724_), 1, 5);
	}

}
