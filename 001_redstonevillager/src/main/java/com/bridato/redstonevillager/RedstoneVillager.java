/*
 * Mod entry point that wires the config, the deferred profession and PoI registers and the setup
 * listeners onto the mod event bus. Common setup then registers trade handling, fills trades and
 * hero loot, and queues the reflective PoI block-state registration; client setup initializes
 * tags.
 */
package com.bridato.redstonevillager;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(RedstoneVillager.MOD_ID)
@Mod.EventBusSubscriber(modid = RedstoneVillager.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class RedstoneVillager {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * The registers must be attached before registry events fire. bus.register(this) is what lets
     * the instance method setupCommon receive events.
     */
    public RedstoneVillager() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.commonSpec);
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);

        ProfessionRegistry.PROFESSIONS.register(bus);
        ProfessionRegistry.POI.register(bus);
        bus.register(this);
    }

    private void setup(final FMLCommonSetupEvent event) {
        // This TradeReg instance goes on the game event bus, unlike the other listeners here,
        // which use the mod bus.
        MinecraftForge.EVENT_BUS.register(new TradeReg());
        TradeReg.setupTrades();
        ProfessionRegistry.setupLoot();
        LOGGER.info("Mira Thanks You");
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Static handler, found through the class's EventBusSubscriber annotation on the mod bus.
        ModTags.init();
    }

    @SubscribeEvent
    public void setupCommon(final FMLCommonSetupEvent event) {
        // Common setup handlers can run in parallel with other mods, so the PoI registration is
        // deferred to the main thread with enqueueWork.
        event.enqueueWork(ProfessionRegistry::registerPOI);
    }

    public static final String MOD_ID = "redstonevillager";
}
