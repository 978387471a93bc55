/*
 * Starts the mod with three blocks and checks which of them give a profession and that listing
 * prices fall within per-level bounds. It also checks that one listing's price and count cover
 * their whole ranges, and that both gift tables name an item.
 */
package com.bridato.redstonevillager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.village.VillagerTradesEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Loader;

/** Part 003 started through the stand-in host with the default config. */
class RedstoneVillagerTest {
    /**
     * The groups are level, emerald price and item count; the two leading spaces match the indent
     * of listing lines.
     */
    private static final Pattern OFFER = Pattern.compile("  level (\\d): (\\d+) minecraft:emerald -> (\\d+) ");
    @TempDir
    static Path gameDir;
    static String report;

    @BeforeAll
    static void start() throws Exception {
        report = Loader.start(gameDir.toString(), "target", "respawn_anchor", "crafting_table");
    }

    @Test
    void eachWorkstationGivesItsProfessionAndAnUnrelatedBlockNone() {
        assertTrue(report.contains("minecraft:target: a villager here becomes redstonevillager:redstone\n"), report);
        assertTrue(report.contains("minecraft:respawn_anchor: a villager here becomes redstonevillager:nether\n"), report);
        assertTrue(report.contains("minecraft:crafting_table: no job site\n"), report);
    }

    @Test
    void tradesLandOnLevelsOneToFiveWithPricesInsideTheirEmeraldPairs() {
        // Each pair is the inclusive lowest and highest price allowed at levels 1 to 5, in order.
        checkPrices("minecraft:target:", new int[][] {{1, 8}, {2, 12}, {2, 16}, {2, 20}, {2, 32}});
        checkPrices("minecraft:respawn_anchor:", new int[][] {{1, 4}, {2, 8}, {4, 12}, {4, 16}, {16, 64}});
    }

    private static void checkPrices(String block, int[][] pairs) {
        Map<Integer, List<Integer>> prices = new TreeMap<>();
        String section = report.substring(report.indexOf(block)).split("\n(?! )", 2)[0];
        Matcher offer = OFFER.matcher(section);
        while (offer.find()) {
            prices.computeIfAbsent(Integer.parseInt(offer.group(1)), level -> new ArrayList<>()).add(Integer.parseInt(offer.group(2)));
        }
        // TreeMap keeps the levels sorted, so this requires each of the five levels to have at
        // least one listing and no other level to appear.
        assertEquals(List.of(1, 2, 3, 4, 5), List.copyOf(prices.keySet()), section);
        prices.forEach((level, levelPrices) -> levelPrices.forEach(price -> assertTrue(
                price >= pairs[level - 1][0] && price <= pairs[level - 1][1], block + " level " + level + " price " + price)));
    }

    @Test
    void aListingDrawsPriceAndCountFromTheirWholeInclusiveRanges() {
        Map<Integer, List<VillagerTrades.ItemListing>> trades = new HashMap<>();
        for (int level = 1; level <= 5; level++) {
            trades.put(level, new ArrayList<>());
        }
        // Posting straight to the Forge bus with empty lists for levels 1 to 5 lets the listeners
        // on the bus fill them. The first level 1 listing is then taken to be the redstone one.
        MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, ProfessionRegistry.REDSTONE.get()));
        VillagerTrades.ItemListing redstone = trades.get(1).get(0);
        // Holds the running lowest price, highest price, lowest count and highest count; the
        // starting values lose to any real roll.
        int[] seen = {Integer.MAX_VALUE, 0, Integer.MAX_VALUE, 0};
        // A fixed seed makes the 2000 rolls the same on every run, so the result does not depend
        // on chance.
        Random random = new Random(1);
        for (int roll = 0; roll < 2000; roll++) {
            // The offer's string form is prefixed with a level line so OFFER can read its price
            // and count.
            Matcher offer = OFFER.matcher("  level 1: " + redstone.getOffer(new Entity(), random));
            assertTrue(offer.find());
            int price = Integer.parseInt(offer.group(2)), count = Integer.parseInt(offer.group(3));
            seen = new int[] {Math.min(seen[0], price), Math.max(seen[1], price), Math.min(seen[2], count), Math.max(seen[3], count)};
        }
        // Both ranges must be hit at both ends: 1 to 8 emeralds and 4 to 32 items.
        assertEquals(List.of(1, 8, 4, 32), List.of(seen[0], seen[1], seen[2], seen[3]));
    }

    @Test
    void bothGiftTablesAreSetAndTheirFilesExist() {
        assertTrue(report.contains("  gift: redstonevillager:gameplay/hero_of_the_village/redstone gives minecraft:redstone\n"), report);
        assertTrue(report.contains("  gift: redstonevillager:gameplay/hero_of_the_village/nether gives minecraft:quartz\n"), report);
    }
}
