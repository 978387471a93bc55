/*
 * Adds the trade lists for the two custom professions when Forge builds villager trades.
 * registerTrades checks which profession the event is for by comparing it by identity with
 * ProfessionRegistry.REDSTONE or NETHER. It then appends TradeBuilder-built listings to the
 * per-level lists from event.getTrades(), levels 1 through 5. It is an instance method, so it runs
 * through the TradeReg object that RedstoneVillager.setup puts on the Forge bus. The trades are
 * added whatever the config flags say; those flags only decide whether ProfessionRegistry
 * registers the POI block states.
 */
package com.bridato.redstonevillager;

import net.minecraft.world.item.Items;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = RedstoneVillager.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TradeReg {

    /**
     * Forge fires VillagerTradesEvent once per profession; for every other profession both checks
     * fail and its lists are left untouched.
     */
    @SubscribeEvent
    public void registerTrades(VillagerTradesEvent event) {
        // REDSTONE.get() returns the single registered instance, so == is enough. Forge fills
        // levels 1 to 5 with lists before firing, so get(1) to get(5) return lists that can be
        // added to.
        if (event.getType() == ProfessionRegistry.REDSTONE.get()) {

            // Redstone level 1 gets 16 listings, all built the same way with TradeBuilder(8, 1,
            // 0.05f) and setEmeraldPrice(1, 8); only the item and its count pair differ. The first
            // four pass (4, 32) to setForSale.
            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 8)
                    .setForSale(Items.f_42451_, 4, 32)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 8)
                    .setForSale(Items.f_41978_, 4, 32)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 8)
                    .setForSale(Items.f_42109_, 4, 32)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 8)
                    .setForSale(Items.f_41966_, 4, 32)
                    .build());

            // From here to the end of level 1, twelve listings, the count pair drops from (4, 32)
            // to (4, 12); the emerald pair and constructor values stay the same.
            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 8)
                    .setForSale(Items.f_42030_, 4, 12)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 8)
                    .setForSale(Items.f_42035_, 4, 12)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 8)
                    .setForSale(Items.f_42033_, 4, 12)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 8)
                    .setForSale(Items.f_42034_, 4, 12)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 8)
                    .setForSale(Items.f_42037_, 4, 12)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 8)
                    .setForSale(Items.f_42036_, 4, 12)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 8)
                    .setForSale(Items.f_42031_, 4, 12)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 8)
                    .setForSale(Items.f_42032_, 4, 12)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 8)
                    .setForSale(Items.f_41967_, 4, 12)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 8)
                    .setForSale(Items.f_41976_, 4, 12)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 8)
                    .setForSale(Items.f_42151_, 4, 12)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 8)
                    .setForSale(Items.f_42150_, 4, 12)
                    .build());

            // Redstone level 2 has five listings. Compared with level 1, the constructor's second
            // value rises from 1 to 5, the emerald pair goes from (1, 8) to (2, 12), and the count
            // pair falls to (1, 4).
            event.getTrades().get(2).add(new TradeBuilder(8, 5, 0.05f)
                    .setEmeraldPrice(2, 12)
                    .setForSale(Items.f_41859_, 1, 4)
                    .build());

            event.getTrades().get(2).add(new TradeBuilder(8, 5, 0.05f)
                    .setEmeraldPrice(2, 12)
                    .setForSale(Items.f_42793_, 1, 4)
                    .build());

            event.getTrades().get(2).add(new TradeBuilder(8, 5, 0.05f)
                    .setEmeraldPrice(2, 12)
                    .setForSale(Items.f_42774_, 1, 4)
                    .build());

            event.getTrades().get(2).add(new TradeBuilder(8, 5, 0.05f)
                    .setEmeraldPrice(2, 12)
                    .setForSale(Items.f_151041_, 1, 4)
                    .build());

            event.getTrades().get(2).add(new TradeBuilder(8, 5, 0.05f)
                    .setEmeraldPrice(2, 12)
                    .setForSale(Items.f_151042_, 1, 4)
                    .build());

            // Level 3 has six listings with TradeBuilder(8, 10, 0.05f) and emerald pair (2, 16);
            // the count pair stays (1, 4) from here through level 5.
            event.getTrades().get(3).add(new TradeBuilder(8, 10, 0.05f)
                    .setEmeraldPrice(2, 16)
                    .setForSale(Items.f_42162_, 1, 4)
                    .build());

            event.getTrades().get(3).add(new TradeBuilder(8, 10, 0.05f)
                    .setEmeraldPrice(2, 16)
                    .setForSale(Items.f_42204_, 1, 4)
                    .build());

            event.getTrades().get(3).add(new TradeBuilder(8, 10, 0.05f)
                    .setEmeraldPrice(2, 16)
                    .setForSale(Items.f_42152_, 1, 4)
                    .build());

            event.getTrades().get(3).add(new TradeBuilder(8, 10, 0.05f)
                    .setEmeraldPrice(2, 16)
                    .setForSale(Items.f_42788_, 1, 4)
                    .build());

            event.getTrades().get(3).add(new TradeBuilder(8, 10, 0.05f)
                    .setEmeraldPrice(2, 16)
                    .setForSale(Items.f_42105_, 1, 4)
                    .build());

            event.getTrades().get(3).add(new TradeBuilder(8, 10, 0.05f)
                    .setEmeraldPrice(2, 16)
                    .setForSale(Items.f_42149_, 1, 4)
                    .build());

            // Level 4 has four listings with constructor second value 15 and emerald pair (2, 20).
            event.getTrades().get(4).add(new TradeBuilder(8, 15, 0.05f)
                    .setEmeraldPrice(2, 20)
                    .setForSale(Items.f_42350_, 1, 4)
                    .build());

            event.getTrades().get(4).add(new TradeBuilder(8, 15, 0.05f)
                    .setEmeraldPrice(2, 20)
                    .setForSale(Items.f_42351_, 1, 4)
                    .build());

            event.getTrades().get(4).add(new TradeBuilder(8, 15, 0.05f)
                    .setEmeraldPrice(2, 20)
                    .setForSale(Items.f_42155_, 1, 4)
                    .build());

            event.getTrades().get(4).add(new TradeBuilder(8, 15, 0.05f)
                    .setEmeraldPrice(2, 20)
                    .setForSale(Items.f_41869_, 1, 4)
                    .build());

            // Level 5 has five listings with second value 30 and emerald pair (2, 32). Across the
            // five redstone levels, that second value runs 1, 5, 10, 15, 30 and the emerald pair's
            // second number runs 8, 12, 16, 20, 32.
            event.getTrades().get(5).add(new TradeBuilder(8, 30, 0.05f)
                    .setEmeraldPrice(2, 32)
                    .setForSale(Items.f_41855_, 1, 4)
                    .build());

            event.getTrades().get(5).add(new TradeBuilder(8, 30, 0.05f)
                    .setEmeraldPrice(2, 32)
                    .setForSale(Items.f_42264_, 1, 4)
                    .build());

            event.getTrades().get(5).add(new TradeBuilder(8, 30, 0.05f)
                    .setEmeraldPrice(2, 32)
                    .setForSale(Items.f_41862_, 1, 4)
                    .build());

            event.getTrades().get(5).add(new TradeBuilder(8, 30, 0.05f)
                    .setEmeraldPrice(2, 32)
                    .setForSale(Items.f_41996_, 1, 4)
                    .build());

            event.getTrades().get(5).add(new TradeBuilder(8, 30, 0.05f)
                    .setEmeraldPrice(2, 32)
                    .setForSale(Items.f_42153_, 1, 4)
                    .build());

        }
        // This is a separate if rather than an else, but the two professions are distinct objects,
        // so at most one block adds trades for any one event.
        if (event.getType() == ProfessionRegistry.NETHER.get()) {
            // Nether level 1 has seven listings with TradeBuilder(8, 1, 0.05f) and emerald pair
            // (1, 4), against redstone's (1, 8). Each of them passes (4, 32) as its count pair.
            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 4)
                    .setForSale(Items.f_41954_, 4, 32)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 4)
                    .setForSale(Items.f_41955_, 4, 32)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 4)
                    .setForSale(Items.f_41907_, 4, 32)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 4)
                    .setForSale(Items.f_41908_, 4, 32)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 4)
                    .setForSale(Items.f_41956_, 4, 32)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 4)
                    .setForSale(Items.f_41957_, 4, 32)
                    .build());

            event.getTrades().get(1).add(new TradeBuilder(8, 1, 0.05f)
                    .setEmeraldPrice(1, 4)
                    .setForSale(Items.f_41906_, 4, 32)
                    .build());

            // Nether level 2 has seven listings with second value 5 and emerald pair (2, 8). The
            // count pairs are mixed: (8, 64) for the first three and the last, and (8, 16) for the
            // three in between.
            event.getTrades().get(2).add(new TradeBuilder(8, 5, 0.05f)
                    .setEmeraldPrice(2, 8)
                    .setForSale(Items.f_42048_, 8, 64)
                    .build());

            event.getTrades().get(2).add(new TradeBuilder(8, 5, 0.05f)
                    .setEmeraldPrice(2, 8)
                    .setForSale(Items.f_42049_, 8, 64)
                    .build());

            event.getTrades().get(2).add(new TradeBuilder(8, 5, 0.05f)
                    .setEmeraldPrice(2, 8)
                    .setForSale(Items.f_42050_, 8, 64)
                    .build());

            // The three listings from here pass (8, 16) instead of (8, 64).
            event.getTrades().get(2).add(new TradeBuilder(8, 5, 0.05f)
                    .setEmeraldPrice(2, 8)
                    .setForSale(Items.f_41844_, 8, 16)
                    .build());

            event.getTrades().get(2).add(new TradeBuilder(8, 5, 0.05f)
                    .setEmeraldPrice(2, 8)
                    .setForSale(Items.f_41843_, 8, 16)
                    .build());

            event.getTrades().get(2).add(new TradeBuilder(8, 5, 0.05f)
                    .setEmeraldPrice(2, 8)
                    .setForSale(Items.f_42588_, 8, 16)
                    .build());

            // This last level-2 listing goes back to (8, 64).
            event.getTrades().get(2).add(new TradeBuilder(8, 5, 0.05f)
                    .setEmeraldPrice(2, 8)
                    .setForSale(Items.f_42051_, 8, 64)
                    .build());

            // Nether level 3 has seven listings with second value 10 and emerald pair (4, 12); the
            // first three pass count pair (8, 16).
            event.getTrades().get(3).add(new TradeBuilder(8, 10, 0.05f)
                    .setEmeraldPrice(4, 12)
                    .setForSale(Items.f_42755_, 8, 16)
                    .build());

            event.getTrades().get(3).add(new TradeBuilder(8, 10, 0.05f)
                    .setEmeraldPrice(4, 12)
                    .setForSale(Items.f_42260_, 8, 16)
                    .build());

            event.getTrades().get(3).add(new TradeBuilder(8, 10, 0.05f)
                    .setEmeraldPrice(4, 12)
                    .setForSale(Items.f_42259_, 8, 16)
                    .build());

            // From here to the end of level 3, four listings, the count pair is (1, 8).
            event.getTrades().get(3).add(new TradeBuilder(8, 10, 0.05f)
                    .setEmeraldPrice(4, 12)
                    .setForSale(Items.f_42488_, 1, 8)
                    .build());

            event.getTrades().get(3).add(new TradeBuilder(8, 10, 0.05f)
                    .setEmeraldPrice(4, 12)
                    .setForSale(Items.f_42541_, 1, 8)
                    .build());

            event.getTrades().get(3).add(new TradeBuilder(8, 10, 0.05f)
                    .setEmeraldPrice(4, 12)
                    .setForSale(Items.f_41836_, 1, 8)
                    .build());

            event.getTrades().get(3).add(new TradeBuilder(8, 10, 0.05f)
                    .setEmeraldPrice(4, 12)
                    .setForSale(Items.f_42758_, 1, 8)
                    .build());

            // Nether level 4 has seven listings with second value 15 and emerald pair (4, 16); the
            // first six pass count pair (1, 8).
            event.getTrades().get(4).add(new TradeBuilder(8, 15, 0.05f)
                    .setEmeraldPrice(4, 16)
                    .setForSale(Items.f_42258_, 1, 8)
                    .build());

            event.getTrades().get(4).add(new TradeBuilder(8, 15, 0.05f)
                    .setEmeraldPrice(4, 16)
                    .setForSale(Items.f_42754_, 1, 8)
                    .build());

            event.getTrades().get(4).add(new TradeBuilder(8, 15, 0.05f)
                    .setEmeraldPrice(4, 16)
                    .setForSale(Items.f_42095_, 1, 8)
                    .build());

            event.getTrades().get(4).add(new TradeBuilder(8, 15, 0.05f)
                    .setEmeraldPrice(4, 16)
                    .setForSale(Items.f_42261_, 1, 8)
                    .build());

            event.getTrades().get(4).add(new TradeBuilder(8, 15, 0.05f)
                    .setEmeraldPrice(4, 16)
                    .setForSale(Items.f_42157_, 1, 8)
                    .build());

            event.getTrades().get(4).add(new TradeBuilder(8, 15, 0.05f)
                    .setEmeraldPrice(4, 16)
                    .setForSale(Items.f_42154_, 1, 8)
                    .build());

            // This is the only level-4 listing whose count pair is (1, 16) instead of (1, 8).
            event.getTrades().get(4).add(new TradeBuilder(8, 15, 0.05f)
                    .setEmeraldPrice(4, 16)
                    .setForSale(Items.f_42585_, 1, 16)
                    .build());

            // Nether level 5 differs from every other tier. The constructor's first value is 1
            // instead of the 8 used everywhere else, and the emerald pair is (16, 64), the highest
            // in the file. Each of its four listings passes (1, 1) as its count pair, the only
            // place where the two numbers of a count pair are equal.
            event.getTrades().get(5).add(new TradeBuilder(1, 30, 0.05f)
                    .setEmeraldPrice(16, 64)
                    .setForSale(Items.f_42792_, 1, 1)
                    .build());

            event.getTrades().get(5).add(new TradeBuilder(1, 30, 0.05f)
                    .setEmeraldPrice(16, 64)
                    .setForSale(Items.f_42712_, 1, 1)
                    .build());

            event.getTrades().get(5).add(new TradeBuilder(1, 30, 0.05f)
                    .setEmeraldPrice(16, 64)
                    .setForSale(Items.f_42767_, 1, 1)
                    .build());

            event.getTrades().get(5).add(new TradeBuilder(1, 30, 0.05f)
                    .setEmeraldPrice(16, 64)
                    .setForSale(Items.f_42790_, 1, 1)
                    .build());
        }
    }
}
