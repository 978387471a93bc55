/*
 * Registers the POI types and villager professions on the mod bus, each pair gated by its config
 * flag, then adds the POIs' block states to the vanilla lookup by reflection. The class-level
 * ObjectHolder fills the four null fields with the registered objects whose names match.
 * registerProfession therefore relies on garpoi and netherpoi having been injected after POI
 * registration and before it runs.
 */
package com.bridato.redstonevillager;

import com.bridato.redstonevillager.Profession.NetherProfession;
import com.bridato.redstonevillager.Profession.RedstoneProfession;
import com.bridato.redstonevillager.pois.NetherPoiType;
import com.bridato.redstonevillager.pois.RedstonePoiType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(modid = RedstoneVillager.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
@ObjectHolder(RedstoneVillager.MOD_ID)
public class ProfessionReg {

	/**
	 * Stays null when the matching flag is off, since nothing is registered under that name;
	 * injectWorkstation checks for null before using the POI fields.
	 */
	public static final VillagerProfession gar = null;
	public static final PoiType garpoi = null;
	
	
	public static final VillagerProfession nether = null;
	public static final PoiType netherpoi = null;
	
	@SubscribeEvent
	public static void registerPointOfInterest(RegistryEvent.Register<PoiType> event) {
		if(Config.Common.enable_redstone_villager.get()) 
			event.getRegistry().registerAll(new RedstonePoiType().setRegistryName(RedstoneVillager.MOD_ID, "garpoi"));

		if(Config.Common.enable_nether_villager.get()) 
			event.getRegistry().registerAll(new NetherPoiType().setRegistryName(RedstoneVillager.MOD_ID, "netherpoi"));
	}
	
	@SubscribeEvent
    public static void registerProfession(RegistryEvent.Register<VillagerProfession> event) {
		// Reads garpoi, which must already hold the injected POI; this flag read has to agree with
		// the one made during POI registration for the pair to line up.
		if(Config.Common.enable_redstone_villager.get()) 
			event.getRegistry().registerAll(new RedstoneProfession(garpoi).setRegistryName(RedstoneVillager.MOD_ID, "gar"));
	
		if(Config.Common.enable_nether_villager.get()) 
			event.getRegistry().registerAll(new NetherProfession(netherpoi).setRegistryName(RedstoneVillager.MOD_ID, "nether"));

        //adds the workstation block states of the POI types to the vanilla lookup
		injectWorkstation();
    }
	
	/**
	 * Holds the last Method found; each call to injectWorkstation looks it up again and overwrites
	 * it.
	 */
	private static Method injectWorkstation;
	
	static void injectWorkstation(){
			try {
		        // The lookup is by the plain method name, and setAccessible lets invoke reach it
		        // despite its access level; each POI is passed as its own argument.
		        injectWorkstation = PoiType.class.getDeclaredMethod("registerBlockStates", PoiType.class);
		        injectWorkstation.setAccessible(true);
		        if (garpoi != null) injectWorkstation.invoke(garpoi, garpoi);
		        if (netherpoi != null) injectWorkstation.invoke(netherpoi, netherpoi);
			} catch (NoSuchMethodException | SecurityException | InvocationTargetException | IllegalAccessException e) {
		        // On any failure the same lookup and both invokes run once more; if that succeeds
		        // the first exception is printed, and if it fails only the second one is.
		        try {
		            injectWorkstation = PoiType.class.getDeclaredMethod("registerBlockStates", PoiType.class);
		            injectWorkstation.setAccessible(true);
		            if (garpoi != null) injectWorkstation.invoke(garpoi, garpoi);
		            if (netherpoi != null) injectWorkstation.invoke(netherpoi, netherpoi);
		            e.printStackTrace();
		        } catch (NoSuchMethodException | SecurityException | InvocationTargetException | IllegalAccessException er) {
		            er.printStackTrace();
		        }
			} 
	}
	
}
