/*
 * Gathers the listings of two professions into level-keyed maps, then appends them to Forge's
 * trade lists when registerTrades sees a VillagerTradesEvent for one of those professions.
 * setupTrades must run before the events arrive: until it has, both maps are empty and
 * registerTrades adds nothing. Each listing is built by add through TradeBuilder with its lowest
 * and highest price both set to the cost read at that moment. So the price is fixed while the item
 * count still varies per roll, and a config change after setupTrades does not reach listings
 * already built.
 */
package com.bridato.redstonevillager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The listings of the redstone villager (ENGINEER) and the nether villager (UNDERWORLD_EXPLORER),
 * each sold for exactly its configured cost in emeralds. They are built in setupTrades, once the
 * config is loaded, and only added to the lists Forge collected for the profession.
 */
@Mod.EventBusSubscriber(modid = RedstoneVillager.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TradeReg {
    /**
     * Maps villager level, 1 to 5, to the listings for that level, in the order setupTrades added
     * them. Only add fills it and only registerTrades reads it; nothing clears it, so a second
     * call to setupTrades would append every listing again.
     */
    private static final Map<Integer, List<VillagerTrades.ItemListing>> ENGINEER_TRADES = new HashMap<>();
    private static final Map<Integer, List<VillagerTrades.ItemListing>> UNDERWORLD_EXPLORER_TRADES = new HashMap<>();

    /**
     * Runs during common setup, when the config values can be read. The arguments after the level
     * are the uses, xp, item and sale counts, then the cost.
     */
    public static void setupTrades() {
        // The first row with the default cost of 2 that the tests expect gives a level 1 offer of
        // 2 emeralds for 4 to 32 items, usable 8 times, worth 1 xp per trade.
        add(ENGINEER_TRADES, 1, 8, 1, Items.f_42451_, 4, 32, Config.Common.redstone_cost);
        add(ENGINEER_TRADES, 1, 8, 1, Items.f_41978_, 4, 32, Config.Common.redstone_torch_cost);
        add(ENGINEER_TRADES, 1, 8, 1, Items.f_42109_, 4, 32, Config.Common.tripwire_hook_cost);
        add(ENGINEER_TRADES, 1, 8, 1, Items.f_41966_, 4, 32, Config.Common.lever_cost);
        add(ENGINEER_TRADES, 1, 8, 1, Items.f_42151_, 4, 12, Config.Common.heavy_weighted_pressure_plate_cost);
        add(ENGINEER_TRADES, 1, 8, 1, Items.f_42150_, 4, 12, Config.Common.light_weighted_pressure_plate_cost);

        // From level 2 on, each offer sells 1 to 4 items, for 5 xp here; the xp rises to 10, 15
        // and 30 at levels 3, 4 and 5.
        add(ENGINEER_TRADES, 2, 8, 5, Items.f_41859_, 1, 4, Config.Common.note_block_cost);
        add(ENGINEER_TRADES, 2, 8, 5, Items.f_42793_, 1, 4, Config.Common.target_cost);
        add(ENGINEER_TRADES, 2, 8, 5, Items.f_42774_, 1, 4, Config.Common.lectern_cost);
        add(ENGINEER_TRADES, 2, 8, 5, Items.f_151041_, 1, 4, Config.Common.lightning_rod_cost);
        add(ENGINEER_TRADES, 2, 8, 5, Items.f_151042_, 1, 4, Config.Common.sculk_sensor_cost);

        add(ENGINEER_TRADES, 3, 8, 10, Items.f_42162_, 1, 4, Config.Common.dropper_cost);
        add(ENGINEER_TRADES, 3, 8, 10, Items.f_42204_, 1, 4, Config.Common.slime_block_cost);
        add(ENGINEER_TRADES, 3, 8, 10, Items.f_42152_, 1, 4, Config.Common.daylight_detector_cost);
        add(ENGINEER_TRADES, 3, 8, 10, Items.f_42788_, 1, 4, Config.Common.honey_block_cost);
        add(ENGINEER_TRADES, 3, 8, 10, Items.f_42105_, 1, 4, Config.Common.redstone_lamp_cost);
        add(ENGINEER_TRADES, 3, 8, 10, Items.f_42149_, 1, 4, Config.Common.trapped_chest_cost);

        add(ENGINEER_TRADES, 4, 8, 15, Items.f_42350_, 1, 4, Config.Common.repeater_cost);
        add(ENGINEER_TRADES, 4, 8, 15, Items.f_42351_, 1, 4, Config.Common.comparator_cost);
        add(ENGINEER_TRADES, 4, 8, 15, Items.f_42155_, 1, 4, Config.Common.hopper_cost);
        add(ENGINEER_TRADES, 4, 8, 15, Items.f_41869_, 1, 4, Config.Common.piston_cost);

        add(ENGINEER_TRADES, 5, 8, 30, Items.f_41855_, 1, 4, Config.Common.dispenser_cost);
        add(ENGINEER_TRADES, 5, 8, 30, Items.f_42264_, 1, 4, Config.Common.observer_cost);
        add(ENGINEER_TRADES, 5, 8, 30, Items.f_41862_, 1, 4, Config.Common.sticky_piston_cost);
        add(ENGINEER_TRADES, 5, 8, 30, Items.f_41996_, 1, 4, Config.Common.tnt_cost);
        add(ENGINEER_TRADES, 5, 8, 30, Items.f_42153_, 1, 4, Config.Common.redstone_block_cost);

        // This map gets seven rows at level 1, seven at level 2, six at each of levels 3 and 4 and
        // three at level 5, 29 in all. The engineer's rows are 6, 5, 6, 4 and 5, 26 in all, the
        // counts the default-config test checks.
        add(UNDERWORLD_EXPLORER_TRADES, 1, 8, 1, Items.f_41954_, 4, 32, Config.Common.crimson_fungus_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 1, 8, 1, Items.f_41955_, 4, 32, Config.Common.warped_fungus_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 1, 8, 1, Items.f_41907_, 4, 32, Config.Common.weeping_vines_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 1, 8, 1, Items.f_41908_, 4, 32, Config.Common.twisted_vines_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 1, 8, 1, Items.f_41956_, 4, 32, Config.Common.crimson_roots_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 1, 8, 1, Items.f_41957_, 4, 32, Config.Common.warped_roots_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 1, 8, 1, Items.f_41906_, 4, 32, Config.Common.nether_sprouts_cost);

        // Counts here start at 8 per offer and go up to 64 or 16 depending on the row.
        add(UNDERWORLD_EXPLORER_TRADES, 2, 8, 5, Items.f_42048_, 8, 64, Config.Common.netherrack_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 2, 8, 5, Items.f_42049_, 8, 64, Config.Common.soul_sand_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 2, 8, 5, Items.f_42050_, 8, 64, Config.Common.soul_soil_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 2, 8, 5, Items.f_41844_, 8, 16, Config.Common.warped_stem_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 2, 8, 5, Items.f_41843_, 8, 16, Config.Common.crimson_stem_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 2, 8, 5, Items.f_42588_, 8, 16, Config.Common.nether_wart_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 2, 8, 5, Items.f_42051_, 8, 64, Config.Common.basalt_cost);

        add(UNDERWORLD_EXPLORER_TRADES, 3, 8, 10, Items.f_42755_, 8, 16, Config.Common.blackstone_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 3, 8, 10, Items.f_42260_, 8, 16, Config.Common.warped_wart_block_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 3, 8, 10, Items.f_42259_, 8, 16, Config.Common.nether_wart_block_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 3, 8, 10, Items.f_42488_, 1, 8, Config.Common.crimson_nylium_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 3, 8, 10, Items.f_42541_, 1, 8, Config.Common.warped_nylium_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 3, 8, 10, Items.f_42758_, 1, 8, Config.Common.gilded_blackstone_cost);

        add(UNDERWORLD_EXPLORER_TRADES, 4, 8, 15, Items.f_42258_, 1, 8, Config.Common.magma_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 4, 8, 15, Items.f_42754_, 1, 8, Config.Common.crying_obsidian_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 4, 8, 15, Items.f_42095_, 1, 8, Config.Common.nether_bricks_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 4, 8, 15, Items.f_42261_, 1, 8, Config.Common.red_nether_bricks_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 4, 8, 15, Items.f_42692_, 1, 8, Config.Common.quartz_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 4, 8, 15, Items.f_42585_, 1, 16, Config.Common.blaze_rod_cost);

        // These three allow a single use each and fix the count at 1, since the range 1 to 1
        // leaves the draw no room.
        add(UNDERWORLD_EXPLORER_TRADES, 5, 1, 30, Items.f_42712_, 1, 1, Config.Common.pigstep_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 5, 1, 30, Items.f_42767_, 1, 1, Config.Common.respawn_anchor_cost);
        add(UNDERWORLD_EXPLORER_TRADES, 5, 1, 30, Items.f_42790_, 1, 1, Config.Common.lodestone_cost);
    }

    /**
     * Fired once per profession; the identity tests work because each registered profession is a
     * single instance.
     */
    @SubscribeEvent
    public void registerTrades(VillagerTradesEvent event) {
        if (event.getType() == ProfessionRegistry.ENGINEER.get()) {
            // Assumes the event's map already holds a list for every level used here; a level with
            // no list would give null and addAll would throw.
            ENGINEER_TRADES.forEach((level, listings) -> event.getTrades().get(level).addAll(listings));
        }
        if (event.getType() == ProfessionRegistry.UNDERWORLD_EXPLORER.get()) {
            UNDERWORLD_EXPLORER_TRADES.forEach((level, listings) -> event.getTrades().get(level).addAll(listings));
        }
    }

    /**
     * cost.get() is read once, while setupTrades runs, and passed as both the lowest and the
     * highest emerald price. For a cost of 7, TradeBuilder's draw of min + nextInt(max - min + 1)
     * becomes 7 + nextInt(1) = 7. The item count keeps its spread and is drawn again on every
     * roll, and the 0.05 price multiplier is the same for every listing.
     */
    private static void add(Map<Integer, List<VillagerTrades.ItemListing>> trades, int level, int maxUses, int xp,
                            Item item, int minCount, int maxCount, ForgeConfigSpec.IntValue cost) {
        trades.computeIfAbsent(level, key -> new ArrayList<>()).add(new TradeBuilder(maxUses, xp, 0.05f)
                .setEmeraldPrice(cost.get(), cost.get())
                .setForSale(item, minCount, maxCount)
                .build());
    }
}
