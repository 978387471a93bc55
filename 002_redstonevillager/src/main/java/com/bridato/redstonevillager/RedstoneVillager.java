/*
 * Mod entry point: the constructor registers the common config spec and wires lifecycle listeners
 * on the mod bus. Common setup then hands a TradeReg instance to the Forge bus.
 */
package com.bridato.redstonevillager;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("redstonevillager")
@Mod.EventBusSubscriber(modid = RedstoneVillager.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class RedstoneVillager {
    private static final Logger LOGGER = LogManager.getLogger();
    
    public static final String MOD_ID = "redstonevillager";
	
    public RedstoneVillager() {
    	
    	// Reading Config.commonSpec here triggers Config's static block, so the flags exist before
    	// any registry event reads them.
    	ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.commonSpec);
        // Register the setup method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        // Register the loadCompleteEvent method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::loadCompleteEvent);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event) {
    	// Registered as an instance because its trade handler is non-static; the class's own
    	// subscriber annotation only picks up static methods.
    	MinecraftForge.EVENT_BUS.register(new TradeReg());
        LOGGER.info("Dravik Thanks You");
    }
    
    private void setupclient(final FMLClientSetupEvent event) {
    	
    }

    /**
     * addListener takes the event type from the parameter, so this listener runs on client setup,
     * not on load completion.
     */
    private void loadCompleteEvent(final FMLClientSetupEvent event)
    {
    	
    }
}
