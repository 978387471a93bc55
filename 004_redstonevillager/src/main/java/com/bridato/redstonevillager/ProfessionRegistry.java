/*
 * Declares deferred registries, under the "redstonevillager" namespace, for five point-of-interest
 * types and five villager professions, each profession tied to exactly one POI. The entries are
 * suppliers, so nothing is built until registration runs. Only after that can registerPOI and
 * setupLoot call get() on them. Those two methods then use reflection to push the new POIs into
 * PoiType's block-state handling and to add each profession's gift loot table to GiveGiftToHero's
 * static map.
 */
package com.bridato.redstonevillager;

import com.google.common.collect.ImmutableSet;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.behavior.GiveGiftToHero;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.coremod.api.ASMAPI;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ProfessionRegistry {

    public static final DeferredRegister<PoiType> POI = DeferredRegister.create(ForgeRegistries.POI_TYPES, "redstonevillager");
    public static final DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "redstonevillager");

    /**
     * The set holds every state in the collection taken from the block, so any of its variants
     * counts as this POI. The two 1s are passed as the PoiType's ticket count and valid range.
     */
    public static final RegistryObject<PoiType> REDSTONE_POI = POI.register("redstone_poi", () -> new PoiType(ImmutableSet.copyOf(Blocks.f_50716_.m_49965_().m_61056_()), 1, 1));
    /**
     * Both job-site predicates compare the holder's value by identity with REDSTONE_POI. The
     * profession therefore accepts only its own POI, both as a held and as an acquirable job site.
     * The lambdas resolve REDSTONE_POI only when they run, so the reference is safe to make during
     * construction. The empty sets leave no requested items and no secondary POI blocks.
     */
    public static final RegistryObject<VillagerProfession> REDSTONE = PROFESSIONS.register("redstone",
            () -> new VillagerProfession("redstone", x -> x.get() == REDSTONE_POI.get(), x -> x.get() == REDSTONE_POI.get(),
                    ImmutableSet.of(), ImmutableSet.of(), SoundEvents.f_11685_));

    public static final RegistryObject<PoiType> NETHER_POI = POI.register("nether_poi", () -> new PoiType(ImmutableSet.copyOf(Blocks.f_50724_.m_49965_().m_61056_()), 1, 1));
    public static final RegistryObject<VillagerProfession> NETHER = PROFESSIONS.register("nether",
            () -> new VillagerProfession("nether", x -> x.get() == NETHER_POI.get(), x -> x.get() == NETHER_POI.get(),
                    ImmutableSet.of(), ImmutableSet.of(), SoundEvents.f_12376_));

    public static final RegistryObject<PoiType> LUMBER_POI = POI.register("lumber_poi", () -> new PoiType(ImmutableSet.copyOf(Blocks.f_50091_.m_49965_().m_61056_()), 1, 1));
    public static final RegistryObject<VillagerProfession> LUMBER = PROFESSIONS.register("lumber",
            () -> new VillagerProfession("lumber", x -> x.get() == LUMBER_POI.get(), x -> x.get() == LUMBER_POI.get(),
                    ImmutableSet.of(), ImmutableSet.of(), SoundEvents.f_12630_));

    public static final RegistryObject<PoiType> FLORIST_POI = POI.register("florist_poi", () -> new PoiType(ImmutableSet.copyOf(Blocks.f_50276_.m_49965_().m_61056_()), 1, 1));
    public static final RegistryObject<VillagerProfession> FLORIST = PROFESSIONS.register("florist",
            () -> new VillagerProfession("florist", x -> x.get() == FLORIST_POI.get(), x -> x.get() == FLORIST_POI.get(),
                    ImmutableSet.of(), ImmutableSet.of(), SoundEvents.f_11839_));

    public static final RegistryObject<PoiType> MINER_POI = POI.register("miner_poi", () -> new PoiType(ImmutableSet.copyOf(Blocks.f_50322_.m_49965_().m_61056_()), 1, 1));
    public static final RegistryObject<VillagerProfession> MINER = PROFESSIONS.register("miner",
            () -> new VillagerProfession("miner", x -> x.get() == MINER_POI.get(), x -> x.get() == MINER_POI.get(),
                    ImmutableSet.of(), ImmutableSet.of(), SoundEvents.f_11871_));

    // Registers the block states of each POI type through the non-public registerBlockStates method
    public static void registerPOI() {
        try {
            // invoke gets a null receiver, so registerBlockStates is a static method; it receives
            // the built POI instance.
            ObfuscationReflectionHelper.findMethod(PoiType.class, "registerBlockStates", PoiType.class).invoke(null, REDSTONE_POI.get());
            ObfuscationReflectionHelper.findMethod(PoiType.class, "registerBlockStates", PoiType.class).invoke(null, NETHER_POI.get());
            ObfuscationReflectionHelper.findMethod(PoiType.class, "registerBlockStates", PoiType.class).invoke(null, MINER_POI.get());
            ObfuscationReflectionHelper.findMethod(PoiType.class, "registerBlockStates", PoiType.class).invoke(null, FLORIST_POI.get());
            ObfuscationReflectionHelper.findMethod(PoiType.class, "registerBlockStates", PoiType.class).invoke(null, LUMBER_POI.get());
        } catch (InvocationTargetException | IllegalAccessException exception) {
            // All five calls share one try, so a failure only prints its trace, and the POIs after
            // the failing call are not registered.
            exception.printStackTrace();
        }
    }

    // Adds hero-of-the-village gift loot tables for the custom professions to GiveGiftToHero's static map
    public static void setupLoot() {
        try {
            // mapField turns the field's intermediate name into the name used at runtime, so
            // getDeclaredField finds it whichever naming the game runs with.
            String name = ASMAPI.mapField("f_147550_");
            Field mapField = GiveGiftToHero.class.getDeclaredField(name);
            mapField.setAccessible(true);
            // The field is static, hence get(null); the cast is unchecked. The puts below change
            // the shared map in place, so they only succeed if the map is mutable.
            Map<VillagerProfession, ResourceLocation> map = (Map<VillagerProfession, ResourceLocation>) mapField.get(null);
            // Each key is the profession instance from its RegistryObject. The value names a loot
            // table resource in this mod's namespace, for example
            // gameplay/hero_of_the_village/redstone.
            map.put(REDSTONE.get(), new ResourceLocation("redstonevillager", "gameplay/hero_of_the_village/redstone"));
            map.put(NETHER.get(), new ResourceLocation("redstonevillager", "gameplay/hero_of_the_village/nether"));
            map.put(MINER.get(), new ResourceLocation("redstonevillager", "gameplay/hero_of_the_village/miner"));
            map.put(LUMBER.get(), new ResourceLocation("redstonevillager", "gameplay/hero_of_the_village/lumber"));
            map.put(FLORIST.get(), new ResourceLocation("redstonevillager", "gameplay/hero_of_the_village/florist"));
        } catch (Exception ex) {
            // Any failure, such as a missing field or an unsupported put, is only printed. Entries
            // added before the failure stay in the map.
            ex.printStackTrace();
        }
    }

}
