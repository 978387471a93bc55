/*
 * Point-of-interest type "gar" matching the states of one block.
 */
package com.bridato.redstonevillager.pois;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.level.block.Blocks;

public class RedstonePoiType extends PoiType {
	public RedstonePoiType() {
		// One ticket and a valid range of 5, the same values as the nether type.
		super("gar", m_27372_(Blocks.f_50716_), 1, 5);
	}
	
}
