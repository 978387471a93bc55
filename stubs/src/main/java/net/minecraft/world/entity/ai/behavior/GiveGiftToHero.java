// Stand-in for Minecraft's GiveGiftToHero: the hero-of-the-village gift loot table of each profession.
package net.minecraft.world.entity.ai.behavior;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;

public class GiveGiftToHero {
    private static final Map<VillagerProfession, ResourceLocation> f_147550_ = new HashMap<>();
}
