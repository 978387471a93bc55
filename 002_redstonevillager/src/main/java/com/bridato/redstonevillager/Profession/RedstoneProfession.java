/*
 * Defines the villager profession named "gar", whose job site is the supplied PoiType. It reuses
 * the nether profession's requested item but sets its own secondary block and work sound.
 */
package com.bridato.redstonevillager.Profession;

import com.google.common.collect.ImmutableSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class RedstoneProfession extends VillagerProfession {
    public RedstoneProfession(PoiType pPOIType) {
        // Each set holds exactly one element, so one item and one block are the whole lists.
        super("gar", pPOIType,
                ImmutableSet.of(Items.f_42616_),
                ImmutableSet.of(Blocks.f_50716_),
                SoundEvents.f_11840_);
    }
}
