/*
 * Adds trade offers for the two mod professions when Forge builds each profession's trade table.
 * For the matching profession it appends to the lists for levels 1 through 5 in the event's map,
 * each offer made by a fresh TradeBuilder chain ending in build. Within a level every offer shares
 * the same builder and price arguments, and only the item and its two counts differ, so tuning a
 * level means editing every line of it.
 */
package com.bridato.redstonevillager;

import java.util.Random;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = RedstoneVillager.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TradeReg {

	/**
	 * A public no-argument constructor lets the setup code register an instance on the Forge bus.
	 */
	public TradeReg() {
		super();
	}
	
	/**
	 * Runs once per profession; offers are appended to the event's lists, so they join any already
	 * present for that level.
	 */
	@SubscribeEvent
	public void registerTrades(VillagerTradesEvent event) {
		//redstone
		if(event.getType() == ProfessionReg.gar){
		// Level 1 offers use builder arguments 8, 1 and 0.05, emerald arguments 1 and 8, and item
		// counts 4 and 32 for these first entries.
		event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 8).setForSale(Items.f_42451_,4,32).build());
		event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 8).setForSale(Items.f_41978_,4,32).build());
		event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 8).setForSale(Items.f_42109_,4,32).build());
		event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 8).setForSale(Items.f_41966_,4,32).build());
		// The tag call runs once, when this event fires, with a new Random, so the chosen item is
		// fixed into this offer at that moment rather than picked again for each villager that
		// later gets it.
		event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 8).setForSale(ItemTags.f_13179_.m_13288_(new Random()),4,12).build());
		event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 8).setForSale(ItemTags.f_13171_.m_13288_(new Random()),4,12).build());
		event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 8).setForSale(ItemTags.f_13177_.m_13288_(new Random()),4,12).build());
		// From here on the second count is 12 instead of 32, with all other arguments unchanged.
		event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 8).setForSale(Items.f_42030_,4,12).build());
		event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 8).setForSale(Items.f_42035_,4,12).build());
		event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 8).setForSale(Items.f_42033_,4,12).build());
		event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 8).setForSale(Items.f_42034_,4,12).build());
		event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 8).setForSale(Items.f_42037_,4,12).build());
		event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 8).setForSale(Items.f_42036_,4,12).build());
		event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 8).setForSale(Items.f_42031_,4,12).build());
		event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 8).setForSale(Items.f_42032_,4,12).build());
		event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 8).setForSale(Items.f_41967_,4,12).build());
		event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 8).setForSale(Items.f_41976_,4,12).build());
		event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 8).setForSale(Items.f_42151_,4,12).build());
		event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 8).setForSale(Items.f_42150_,4,12).build());
		
		
		// Level 2 raises the second builder argument to 5 and the emerald arguments to 2 and 12,
		// and uses item counts 1 and 4.
		event.getTrades().get(2).add(new TradeBuilder(8,5,0.05f).setEmeraldPrice(2, 12).setForSale(Items.f_151041_,1,4).build());
		event.getTrades().get(2).add(new TradeBuilder(8,5,0.05f).setEmeraldPrice(2, 12).setForSale(Items.f_41859_,1,4).build());
		// Same one-time tag pick as on level 1; here the second count is 8 rather than 4.
		event.getTrades().get(2).add(new TradeBuilder(8,5,0.05f).setEmeraldPrice(2, 12).setForSale(ItemTags.f_13144_.m_13288_(new Random()),1,8).build());
		event.getTrades().get(2).add(new TradeBuilder(8,5,0.05f).setEmeraldPrice(2, 12).setForSale(Items.f_42793_,1,4).build());
		event.getTrades().get(2).add(new TradeBuilder(8,5,0.05f).setEmeraldPrice(2, 12).setForSale(Items.f_42774_,1,4).build());

		// Level 3 steps the second builder argument to 10 and the upper emerald argument to 16.
		event.getTrades().get(3).add(new TradeBuilder(8,10,0.05f).setEmeraldPrice(2, 16).setForSale(Items.f_42162_,1,4).build());
		event.getTrades().get(3).add(new TradeBuilder(8,10,0.05f).setEmeraldPrice(2, 16).setForSale(Items.f_42204_,1,4).build());
		event.getTrades().get(3).add(new TradeBuilder(8,10,0.05f).setEmeraldPrice(2, 16).setForSale(Items.f_42152_,1,4).build());
		event.getTrades().get(3).add(new TradeBuilder(8,10,0.05f).setEmeraldPrice(2, 16).setForSale(Items.f_42788_,1,4).build());
		event.getTrades().get(3).add(new TradeBuilder(8,10,0.05f).setEmeraldPrice(2, 16).setForSale(Items.f_42105_,1,4).build());
		event.getTrades().get(3).add(new TradeBuilder(8,10,0.05f).setEmeraldPrice(2, 16).setForSale(Items.f_42149_,1,4).build());

		// Level 4 uses second builder argument 15 and emerald arguments 2 and 20.
		event.getTrades().get(4).add(new TradeBuilder(8,15,0.05f).setEmeraldPrice(2, 20).setForSale(Items.f_42350_,1,4).build());
		event.getTrades().get(4).add(new TradeBuilder(8,15,0.05f).setEmeraldPrice(2, 20).setForSale(Items.f_42351_,1,4).build());
		event.getTrades().get(4).add(new TradeBuilder(8,15,0.05f).setEmeraldPrice(2, 20).setForSale(Items.f_42155_,1,4).build());
		event.getTrades().get(4).add(new TradeBuilder(8,15,0.05f).setEmeraldPrice(2, 20).setForSale(Items.f_41869_,1,4).build());
		event.getTrades().get(4).add(new TradeBuilder(8,15,0.05f).setEmeraldPrice(2, 20).setForSale(Items.f_151042_,1,4).build());

		// Level 5 uses second builder argument 30 and emerald arguments 2 and 32; across the five
		// levels these step 1, 5, 10, 15, 30 and 8, 12, 16, 20, 32.
		event.getTrades().get(5).add(new TradeBuilder(8,30,0.05F).setEmeraldPrice(2, 32).setForSale(Items.f_41855_,1,4).build());
		event.getTrades().get(5).add(new TradeBuilder(8,30,0.05F).setEmeraldPrice(2, 32).setForSale(Items.f_42264_,1,4).build());
		event.getTrades().get(5).add(new TradeBuilder(8,30,0.05F).setEmeraldPrice(2, 32).setForSale(Items.f_41862_,1,4).build());
		event.getTrades().get(5).add(new TradeBuilder(8,30,0.05F).setEmeraldPrice(2, 32).setForSale(Items.f_41996_,1,4).build());
		event.getTrades().get(5).add(new TradeBuilder(8,30,0.05F).setEmeraldPrice(2, 32).setForSale(Items.f_42153_,1,4).build());
		}
		//nether
		if(event.getType() == ProfessionReg.nether){
			// Nether level 1 keeps the redstone level 1 builder arguments and counts, but uses
			// emerald arguments 1 and 4.
			event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 4).setForSale(Items.f_41954_,4,32).build());
			event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 4).setForSale(Items.f_41955_,4,32).build());
			event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 4).setForSale(Items.f_41907_,4,32).build());
			event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 4).setForSale(Items.f_41908_,4,32).build());
			event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 4).setForSale(Items.f_41956_,4,32).build());
			event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 4).setForSale(Items.f_41957_,4,32).build());
			event.getTrades().get(1).add(new TradeBuilder(8,1,0.05f).setEmeraldPrice(1, 4).setForSale(Items.f_41906_,4,32).build());
			
			// Level 2 counts vary by item: 8 and 64 for some and 8 and 16 for others, all with
			// emerald arguments 2 and 8.
			event.getTrades().get(2).add(new TradeBuilder(8,5,0.05f).setEmeraldPrice(2, 8).setForSale(Items.f_42048_,8,64).build());
			event.getTrades().get(2).add(new TradeBuilder(8,5,0.05f).setEmeraldPrice(2, 8).setForSale(Items.f_42049_,8,64).build());
			event.getTrades().get(2).add(new TradeBuilder(8,5,0.05f).setEmeraldPrice(2, 8).setForSale(Items.f_42050_,8,64).build());
			event.getTrades().get(2).add(new TradeBuilder(8,5,0.05f).setEmeraldPrice(2, 8).setForSale(Items.f_41844_,8,16).build());
			event.getTrades().get(2).add(new TradeBuilder(8,5,0.05f).setEmeraldPrice(2, 8).setForSale(Items.f_41843_,8,16).build());
			event.getTrades().get(2).add(new TradeBuilder(8,5,0.05f).setEmeraldPrice(2, 8).setForSale(Items.f_42588_,8,16).build());
			event.getTrades().get(2).add(new TradeBuilder(8,5,0.05f).setEmeraldPrice(2, 8).setForSale(Items.f_42051_,8,64).build());
			
			// Level 3 doubles the first emerald argument to 4; the first three offers use counts 8
			// and 16, the rest 1 and 8.
			event.getTrades().get(3).add(new TradeBuilder(8,10,0.05f).setEmeraldPrice(4, 12).setForSale(Items.f_42755_,8,16).build());
			event.getTrades().get(3).add(new TradeBuilder(8,10,0.05f).setEmeraldPrice(4, 12).setForSale(Items.f_42260_,8,16).build());
			event.getTrades().get(3).add(new TradeBuilder(8,10,0.05f).setEmeraldPrice(4, 12).setForSale(Items.f_42259_,8,16).build());
			event.getTrades().get(3).add(new TradeBuilder(8,10,0.05f).setEmeraldPrice(4, 12).setForSale(Items.f_42488_,1,8).build());
			event.getTrades().get(3).add(new TradeBuilder(8,10,0.05f).setEmeraldPrice(4, 12).setForSale(Items.f_42541_,1,8).build());
			event.getTrades().get(3).add(new TradeBuilder(8,10,0.05f).setEmeraldPrice(4, 12).setForSale(Items.f_41836_,1,8).build());
			event.getTrades().get(3).add(new TradeBuilder(8,10,0.05f).setEmeraldPrice(4, 12).setForSale(Items.f_42758_,1,8).build());
			
			// Level 4 keeps the first emerald argument at 4 with the upper one at 16; only the
			// last offer differs, with counts 1 and 16.
			event.getTrades().get(4).add(new TradeBuilder(8,15,0.05f).setEmeraldPrice(4, 16).setForSale(Items.f_42258_,1,8).build());
			event.getTrades().get(4).add(new TradeBuilder(8,15,0.05f).setEmeraldPrice(4, 16).setForSale(Items.f_42754_,1,8).build());
			event.getTrades().get(4).add(new TradeBuilder(8,15,0.05f).setEmeraldPrice(4, 16).setForSale(Items.f_42095_,1,8).build());
			event.getTrades().get(4).add(new TradeBuilder(8,15,0.05f).setEmeraldPrice(4, 16).setForSale(Items.f_42261_,1,8).build());
			event.getTrades().get(4).add(new TradeBuilder(8,15,0.05f).setEmeraldPrice(4, 16).setForSale(Items.f_42157_,1,8).build());
			event.getTrades().get(4).add(new TradeBuilder(8,15,0.05f).setEmeraldPrice(4, 16).setForSale(Items.f_42154_,1,8).build());
			event.getTrades().get(4).add(new TradeBuilder(8,15,0.05f).setEmeraldPrice(4, 16).setForSale(Items.f_42585_,1,16).build());
			
			// Level 5 drops the first builder argument from 8 to 1 and uses emerald arguments 16
			// and 64 with counts 1 and 1, unlike every other level.
			event.getTrades().get(5).add(new TradeBuilder(1,30,0.05F).setEmeraldPrice(16, 64).setForSale(Items.f_42792_,1,1).build());
			event.getTrades().get(5).add(new TradeBuilder(1,30,0.05F).setEmeraldPrice(16, 64).setForSale(Items.f_42712_,1,1).build());
			event.getTrades().get(5).add(new TradeBuilder(1,30,0.05F).setEmeraldPrice(16, 64).setForSale(Items.f_42767_,1,1).build());
			event.getTrades().get(5).add(new TradeBuilder(1,30,0.05F).setEmeraldPrice(16, 64).setForSale(Items.f_42790_,1,1).build());
			}
	}
	
}
