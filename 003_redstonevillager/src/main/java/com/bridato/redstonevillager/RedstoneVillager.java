/*
 * Mod entry point: the constructor registers the common config, attaches two FMLCommonSetupEvent
 * listeners and both deferred registers to the mod bus, and registers itself on the Forge bus. At
 * setup, one listener puts a TradeReg instance on the Forge bus so its trade handler runs; the
 * other queues ProfessionRegistry.registerPOI.
 */
package com.bridato.redstonevillager;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(RedstoneVillager.MOD_ID)
public class RedstoneVillager {
    private static final Logger LOGGER = LogManager.getLogger();
    public static final String MOD_ID = "redstonevillager";

    public RedstoneVillager() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.commonSpec);

        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        bus.addListener(this::commonSetup);
        ProfessionRegistry.PROFESSIONS.register(bus);
        ProfessionRegistry.POI.register(bus);

        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event) {
        MinecraftForge.EVENT_BUS.register(new TradeReg());
        LOGGER.info("Jordan Thanks You");
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs registerPOI on the main thread after the parallel setup handlers, since
        // it changes shared static game maps.
        event.enqueueWork(ProfessionRegistry::registerPOI);
    }

}
