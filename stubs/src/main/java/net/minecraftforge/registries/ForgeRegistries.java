// Stand-in for Forge's ForgeRegistries: the two registries the parts add to.
package net.minecraftforge.registries;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;

public class ForgeRegistries {
    public static final IForgeRegistry<PoiType> POI_TYPES = new ForgeRegistry<>();
    public static final IForgeRegistry<VillagerProfession> VILLAGER_PROFESSIONS = new ForgeRegistry<>();
}
