/*
 * Registers six workstation point-of-interest types and six villager professions tied to them
 * through two deferred registers, then hooks them into the game once registration is done. Each
 * profession's job-site predicates compare a holder against its own PoI registry object, so every
 * PoI value must exist before a profession predicate runs. After setup, registerPOI calls
 * PoiType's static registerBlockStates by reflection for each PoI. setupLoot adds one
 * hero-of-the-village gift loot table per profession to a static map.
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
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.coremod.api.ASMAPI;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ProfessionRegistry {

    /**
     * Both registers use the mod id as namespace; their entries are only filled once the registers
     * are attached to the mod event bus in the mod constructor, and calling get() on a
     * RegistryObject before that fails.
     */
    public static final DeferredRegister<PoiType> POI = DeferredRegister.create(ForgeRegistries.POI_TYPES, "redstonevillager");
    public static final DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "redstonevillager");

    //the poi's

    public static final RegistryObject<PoiType> ENGINEER_POI = POI.register("engineer_poi", () ->
            new PoiType(ImmutableSet.copyOf(Blocks.f_50716_.m_49965_().m_61056_()), 1, 1));
    /**
     * ENGINEER_POI above, like every PoI here, takes all states from its block's
     * m_49965_().m_61056_() collection, with one ticket and a valid range of 1. Both profession
     * predicates, one for the held job site and one for an acquirable job site, accept a holder
     * only when its m_203334_ result equals this profession's PoI. No items or secondary blocks
     * are requested, and the last argument is the work sound.
     */
    public static RegistryObject<VillagerProfession> ENGINEER = PROFESSIONS.register("engineer", () -> new VillagerProfession("engineer",
            holder ->
                    holder.m_203334_().equals(ENGINEER_POI.get()),
            holder ->
                    holder.m_203334_().equals(ENGINEER_POI.get()),
            ImmutableSet.<Item>of(), ImmutableSet.<Block>of(), SoundEvents.f_11685_));

    /**
     * Same pattern as the engineer pair; only the block, the registry key and the work sound
     * differ.
     */
    public static final RegistryObject<PoiType> UNDERWORLD_EXPLORER_POI = POI.register("underworld_explorer_poi", () ->
            new PoiType(ImmutableSet.copyOf(Blocks.f_50724_.m_49965_().m_61056_()), 1, 1));
    public static RegistryObject<VillagerProfession> UNDERWORLD_EXPLORER = PROFESSIONS.register("underworld_explorer", () -> new VillagerProfession("underworld_explorer",
            holder ->
                    holder.m_203334_().equals(UNDERWORLD_EXPLORER_POI.get()),
            holder ->
                    holder.m_203334_().equals(UNDERWORLD_EXPLORER_POI.get()),
            ImmutableSet.<Item>of(), ImmutableSet.<Block>of(), SoundEvents.f_12376_));

    public static final RegistryObject<PoiType> LUMBER_JACK_POI = POI.register("lumber_jack_poi", () ->
            new PoiType(ImmutableSet.copyOf(Blocks.f_50091_.m_49965_().m_61056_()), 1, 1));
    public static RegistryObject<VillagerProfession> LUMBER_JACK = PROFESSIONS.register("lumber_jack", () -> new VillagerProfession("lumber_jack",
            holder ->
                    holder.m_203334_().equals(LUMBER_JACK_POI.get()),
            holder ->
                    holder.m_203334_().equals(LUMBER_JACK_POI.get()),
            ImmutableSet.<Item>of(), ImmutableSet.<Block>of(), SoundEvents.f_12630_));

    public static final RegistryObject<PoiType> FLORIST_POI = POI.register("florist_poi", () ->
            new PoiType(ImmutableSet.copyOf(Blocks.f_50276_.m_49965_().m_61056_()), 1, 1));
    public static RegistryObject<VillagerProfession> FLORIST = PROFESSIONS.register("florist", () -> new VillagerProfession("florist",
            holder ->
                    holder.m_203334_().equals(FLORIST_POI.get()),
            holder ->
                    holder.m_203334_().equals(FLORIST_POI.get()),
            ImmutableSet.<Item>of(), ImmutableSet.<Block>of(), SoundEvents.f_11839_));

    public static final RegistryObject<PoiType> MINER_POI = POI.register("miner_poi", () ->
            new PoiType(ImmutableSet.copyOf(Blocks.f_50094_.m_49965_().m_61056_()), 1, 1));
    public static RegistryObject<VillagerProfession> MINER = PROFESSIONS.register("miner", () -> new VillagerProfession("miner",
            holder ->
                    holder.m_203334_().equals(MINER_POI.get()),
            holder ->
                    holder.m_203334_().equals(MINER_POI.get()),
            ImmutableSet.<Item>of(), ImmutableSet.<Block>of(), SoundEvents.f_11871_));

    /**
     * Same pattern again, with a different block and work sound.
     */
    public static final RegistryObject<PoiType> ANCIENT_EXPLORER_POI = POI.register("ancient_explorer_poi", () ->
            new PoiType(ImmutableSet.copyOf(Blocks.f_271439_.m_49965_().m_61056_()), 1, 1));
    public static RegistryObject<VillagerProfession> ANCIENT_EXPLORER = PROFESSIONS.register("ancient_explorer", () -> new VillagerProfession("ancient_explorer",
            holder ->
                    holder.m_203334_().equals(ANCIENT_EXPLORER_POI.get()),
            holder ->
                    holder.m_203334_().equals(ANCIENT_EXPLORER_POI.get()),
            ImmutableSet.<Item>of(), ImmutableSet.<Block>of(), SoundEvents.f_271452_));


    /**
     * Must run after the PoI registry objects are filled, because each get() needs a registered
     * value; the mod schedules it through enqueueWork during common setup.
     */
    public static void registerPOI() {
        try {
            // registerBlockStates is static, hence the null receiver, and each of these calls
            // looks the method up again. All six share one try block, so a failure on one skips
            // the PoIs after it.
            ObfuscationReflectionHelper.findMethod(PoiType.class, "registerBlockStates", PoiType.class).invoke(null, ENGINEER_POI.get());
            ObfuscationReflectionHelper.findMethod(PoiType.class, "registerBlockStates", PoiType.class).invoke(null, UNDERWORLD_EXPLORER_POI.get());
            ObfuscationReflectionHelper.findMethod(PoiType.class, "registerBlockStates", PoiType.class).invoke(null, MINER_POI.get());
            ObfuscationReflectionHelper.findMethod(PoiType.class, "registerBlockStates", PoiType.class).invoke(null, FLORIST_POI.get());
            ObfuscationReflectionHelper.findMethod(PoiType.class, "registerBlockStates", PoiType.class).invoke(null, LUMBER_JACK_POI.get());
            ObfuscationReflectionHelper.findMethod(PoiType.class, "registerBlockStates", PoiType.class).invoke(null, ANCIENT_EXPLORER_POI.get());
        } catch (InvocationTargetException | IllegalAccessException e) {
            // Only the two reflective checked exceptions reach this point; they are printed, not
            // rethrown, so setup carries on with the later PoIs left unregistered.
            e.printStackTrace();
        }
    }

    /**
     * Adds one entry per profession to the static gift table that the GiveGiftToHero behavior
     * reads, keyed by the registered profession and pointing to a loot table in this mod's
     * namespace. It relies on the professions already being registered.
     */
    public static void setupLoot() {
        try {
            // ASMAPI.mapField turns the field name into the name present in the running game, so
            // getDeclaredField can find it.
            String heroMapName = ASMAPI.mapField("f_147550_");
            Field mapField = GiveGiftToHero.class.getDeclaredField(heroMapName);

            // setAccessible lets the static field be read whatever its declared access is; null is
            // passed as the receiver because the field is static.
            mapField.setAccessible(true);
            // The cast is unchecked. The puts go into the live map, so they affect every later
            // gift lookup.
            Map<VillagerProfession, ResourceLocation> table = (Map<VillagerProfession, ResourceLocation>) mapField.get(null);

            // Paths follow gameplay/hero_of_the_village/<key>; for example ENGINEER maps to
            // redstonevillager:gameplay/hero_of_the_village/engineer. The ancient explorer's path
            // ends in ancient rather than its key.
            table.put(ENGINEER.get(), new ResourceLocation("redstonevillager", "gameplay/hero_of_the_village/engineer"));
            table.put(UNDERWORLD_EXPLORER.get(), new ResourceLocation("redstonevillager", "gameplay/hero_of_the_village/underworld_explorer"));
            table.put(MINER.get(), new ResourceLocation("redstonevillager", "gameplay/hero_of_the_village/miner"));
            table.put(LUMBER_JACK.get(), new ResourceLocation("redstonevillager", "gameplay/hero_of_the_village/lumber_jack"));
            table.put(FLORIST.get(), new ResourceLocation("redstonevillager", "gameplay/hero_of_the_village/florist"));
            table.put(ANCIENT_EXPLORER.get(), new ResourceLocation("redstonevillager", "gameplay/hero_of_the_village/ancient"));

        } catch (Exception e) {
            // Any failure stops the remaining puts, and entries already added stay in the map.
            e.printStackTrace();
        }
    }
}
