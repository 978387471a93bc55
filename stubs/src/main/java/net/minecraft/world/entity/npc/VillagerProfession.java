// Stand-in for Minecraft's VillagerProfession: a name and the job sites it may hold and acquire.
package net.minecraft.world.entity.npc;

import com.google.common.collect.ImmutableSet;

import java.util.function.Predicate;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class VillagerProfession extends ForgeRegistryEntry<VillagerProfession> {
    private final String name;
    private final Predicate<Holder<PoiType>> acquirableJobSite;

    /** Only the name and the acquirable job site are kept: the loader asks nothing else of a profession. */
    public VillagerProfession(String name, Predicate<Holder<PoiType>> heldJobSite, Predicate<Holder<PoiType>> acquirableJobSite,
                              ImmutableSet<Item> requestedItems, ImmutableSet<Block> secondaryPoi, SoundEvent workSound) {
        this.name = name;
        this.acquirableJobSite = acquirableJobSite;
    }

    /** The older form: the job site, held and acquired, is the given type. */
    public VillagerProfession(String name, PoiType jobSite, ImmutableSet<Item> requestedItems, ImmutableSet<Block> secondaryPoi, SoundEvent workSound) {
        this(name, holder -> holder.get() == jobSite, holder -> holder.get() == jobSite, requestedItems, secondaryPoi, workSound);
    }

    public Predicate<Holder<PoiType>> acquirableJobSite() {
        return acquirableJobSite;
    }

    @Override
    public String toString() {
        return name;
    }
}
