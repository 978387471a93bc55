package com.bridato.redstonevillager;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("redstonevillager")
public class RedstoneVillager {

    public RedstoneVillager() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.addListener(this::setup);
        // Deferred registers must be attached to the mod bus here, in the constructor, before the
        // registry events fire.
        ProfessionRegistry.PROFESSIONS.register(bus);
        ProfessionRegistry.POI.register(bus);
    }

    /**
     * Runs after registration, so the professions that setupLoot keys its tables on exist. Mapping
     * block states changes shared game state, so registerPOI goes through enqueueWork.
     */
    private void setup(final FMLCommonSetupEvent event) {
        ProfessionRegistry.setupLoot();
        event.enqueueWork(ProfessionRegistry::registerPOI);
    }
}
