/*
 * Registers two workplace POI types and two villager professions through Forge deferred registers,
 * then wires them into game state at setup time. Each profession's job-site predicates accept only
 * its own POI, so the POIs must exist before those predicates run. registerPOI, queued by
 * RedstoneVillager during common setup, first adds gift loot tables to GiveGiftToHero's static
 * profession map. Then, for each enabled config flag, it passes that POI to PoiType's static
 * registerBlockStates through reflection so its block states map to the POI.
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

@SuppressWarnings("unused")
public class ProfessionRegistry {
    public static final DeferredRegister<PoiType> POI = DeferredRegister.create(ForgeRegistries.POI_TYPES, RedstoneVillager.MOD_ID);
    public static final DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, RedstoneVillager.MOD_ID);
    public static final RegistryObject<PoiType> REDSTONE_POI = POI.register("redstone_poi", () -> new PoiType(ImmutableSet.copyOf(Blocks.f_50716_.m_49965_().m_61056_()), 1, 1));
    /**
     * Both predicates compare the POI holder's value with REDSTONE_POI.get() by identity, resolved
     * each time they run rather than when this supplier runs; the two empty sets add no extra
     * items or blocks.
     */
    public static final RegistryObject<VillagerProfession> REDSTONE = PROFESSIONS.register("redstone", () -> new VillagerProfession("redstone", x -> x.get() == REDSTONE_POI.get(), x -> x.get() == REDSTONE_POI.get(), ImmutableSet.of(), ImmutableSet.of(), SoundEvents.f_11685_));


    public static final RegistryObject<PoiType> NETHER_POI = POI.register("nether_poi", () -> new PoiType(ImmutableSet.copyOf(Blocks.f_50724_.m_49965_().m_61056_()), 1, 1));
    public static final RegistryObject<VillagerProfession> NETHER = PROFESSIONS.register("nether", () -> new VillagerProfession("nether", x -> x.get() == NETHER_POI.get(), x -> x.get() == NETHER_POI.get(), ImmutableSet.of(), ImmutableSet.of(), SoundEvents.f_12376_));

    public static void registerPOI() {
        setupLoot();

        // One try covers both calls, so an exception from the redstone call skips the nether call;
        // errors are printed, not rethrown, and startup continues.
        try {
            if (Config.Common.enable_redstone_villager.get()) {
                ObfuscationReflectionHelper.findMethod(PoiType.class, "registerBlockStates", PoiType.class).invoke(null, REDSTONE_POI.get());
            }
            if (Config.Common.enable_nether_villager.get()) {
                ObfuscationReflectionHelper.findMethod(PoiType.class, "registerBlockStates", PoiType.class).invoke(null, NETHER_POI.get());
            }
        } catch (InvocationTargetException | IllegalAccessException exception) {
            exception.printStackTrace();
        }
    }

    private static void setupLoot() {
        try {
            // ASMAPI.mapField turns the field name into the one used at runtime before
            // getDeclaredField looks it up; setAccessible lets the static map be read whatever its
            // access modifier.
            String name = ASMAPI.mapField("f_147550_");
            Field field = GiveGiftToHero.class.getDeclaredField(name); // hero gift loot tables per profession
            field.setAccessible(true);
            // The map is changed in place, and put replaces any existing entry for the same
            // profession. If the redstone put throws, the catch prints it and the nether entry is
            // never added.
            Map<VillagerProfession, ResourceLocation> value = (Map<VillagerProfession, ResourceLocation>) field.get(null);
            value.put(REDSTONE.get(), new ResourceLocation(RedstoneVillager.MOD_ID, "gameplay/hero_of_the_village/redstone"));
            value.put(NETHER.get(), new ResourceLocation(RedstoneVillager.MOD_ID, "gameplay/hero_of_the_village/nether"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
