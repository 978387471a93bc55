/*
 * Defines the villager profession named "nether", whose job site is the PoiType passed in by the
 * caller. It supplies fixed sets of one requested item and one secondary block, plus a work sound.
 */
package com.bridato.redstonevillager.Profession;

import com.google.common.collect.ImmutableSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class NetherProfession extends VillagerProfession {
    public NetherProfession(PoiType pPOIType) {
        // The arguments follow the base constructor's order: name, job site type, requested items,
        // secondary job-site blocks, work sound.
        super("nether", pPOIType,
                ImmutableSet.of(Items.f_42616_),
                ImmutableSet.of(Blocks.f_50724_),
                SoundEvents.f_12376_);
    }
}
