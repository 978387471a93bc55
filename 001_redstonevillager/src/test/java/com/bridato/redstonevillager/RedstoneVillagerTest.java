/*
 * Starts the mod once with the default config and six workstation blocks, then checks the text
 * report the loader returns. It checks which profession each block gives and its gift table, how
 * many items each villager sells and at what price, and the two structure tag keys.
 */
package com.bridato.redstonevillager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Loader;

/** Part 001 started through the stand-in host with the default config. */
class RedstoneVillagerTest {
    /**
     * Each row holds the block id, the profession path the report should name and the gift table's
     * last path part; only the last row's gift name differs from its profession.
     */
    private static final String[][] WORKSTATIONS = {{"target", "engineer", "engineer"}, {"respawn_anchor", "underworld_explorer", "underworld_explorer"},
            {"crafting_table", "lumber_jack", "lumber_jack"}, {"flower_pot", "florist", "florist"}, {"furnace", "miner", "miner"}, {"f_271439_", "ancient_explorer", "ancient"}};
    @TempDir
    static Path gameDir;
    static String report;

    @BeforeAll
    static void start() throws Exception {
        report = Loader.start(gameDir.toString(), "target", "respawn_anchor", "crafting_table", "flower_pot", "furnace", "f_271439_");
    }

    /** Each item sold at the block, as "level price uses". */
    static Map<String, String> offers(String report, String block) {
        Map<String, String> offers = new HashMap<>();
        // Cuts the report from the block's header to the first line that does not start with a
        // space, so only that block's indented lines are searched. A block missing from the report
        // makes indexOf give -1 and substring throw.
        String section = report.substring(report.indexOf("minecraft:" + block + ":")).split("\n(?! )", 2)[0];
        // The groups are level, emerald price, item path and uses; the item count is matched but
        // not kept.
        Matcher offer = Pattern.compile("level (\\d): (\\d+) minecraft:emerald -> \\d+ minecraft:(\\w+), uses (\\d+)").matcher(section);
        while (offer.find()) {
            // Keyed by item path, so two listings of one item would count once in the size checks
            // below.
            offers.put(offer.group(3), offer.group(1) + " " + offer.group(2) + " " + offer.group(4));
        }
        return offers;
    }

    @Test
    void eachOfTheSixWorkstationsGivesItsProfessionAndItsGift() {
        for (String[] workstation : WORKSTATIONS) {
            assertTrue(report.contains("minecraft:" + workstation[0] + ": a villager here becomes redstonevillager:" + workstation[1] + "\n"), report);
            assertTrue(Pattern.compile("  gift: redstonevillager:gameplay/hero_of_the_village/" + workstation[2] + " gives minecraft:\\w+\n").matcher(report).find(), report);
        }
    }

    @Test
    void bothVillagersSellEveryConfiguredItemAtItsDefaultCost() {
        Map<String, String> engineer = offers(report, "target");
        Map<String, String> underworldExplorer = offers(report, "respawn_anchor");
        // 26 and 29 are the row counts of the two maps that setupTrades fills.
        assertEquals(26, engineer.size());
        assertEquals(29, underworldExplorer.size());
        assertEquals("1 2 8", engineer.get("redstone"));
        assertEquals("2 25 8", engineer.get("sculk_sensor"));
        assertEquals("4 6 8", underworldExplorer.get("quartz"));
        assertEquals("5 38 1", underworldExplorer.get("lodestone"));
    }

    @Test
    void clientSetupLeavesTheTwoStructureTagKeys() {
        assertEquals("redstonevillager:trail_ruins", ModTags.Structures.TRAIL_RUINS.location().toString());
        assertEquals("redstonevillager:desert_temple", ModTags.Structures.DESERT_TEMPLE.location().toString());
        assertEquals("ResourceKey[minecraft:worldgen/structure]", ModTags.Structures.DESERT_TEMPLE.registry().toString());
    }
}
