/*
 * Writes a config file with changed costs into a temporary game folder and starts the mod on it.
 * It then checks both the prices in the loader's report and the file as rewritten at load.
 */
package com.bridato.redstonevillager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Loader;

/** Part 001 started with costs changed in the config file, two of them out of 1..64. */
class ConfiguredCostsTest {
    @TempDir
    static Path gameDir;
    static String report;

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        // 7 lies inside the allowed range, 500 above it and 0 below it.
        Files.writeString(gameDir.resolve("config/redstonevillager-common.toml"), """
                [Villagers."Redstone Villager Trades"]
                "Redstone Cost" = 7
                "Target Cost" = 500
                [Villagers."Nether Villager Trades"]
                "Quartz Cost" = 0
                """);
        report = Loader.start(gameDir.toString(), "target", "respawn_anchor");
    }

    @Test
    void aChangedCostChangesThePrice() {
        // Read as level, price, uses: the level 1 redstone offer now costs 7 instead of the
        // default 2.
        assertEquals("1 7 8", RedstoneVillagerTest.offers(report, "target").get("redstone"));
    }

    @Test
    void aCostOutOfRangeIsBroughtIntoRangeInThePriceAndTheFile() throws Exception {
        Map<String, String> underworldExplorer = RedstoneVillagerTest.offers(report, "respawn_anchor");
        // 500 comes back as the upper bound 64, and 0 as the lower bound 1.
        assertEquals("2 64 8", RedstoneVillagerTest.offers(report, "target").get("target"));
        assertEquals("4 1 8", underworldExplorer.get("quartz"));
        String file = Files.readString(gameDir.resolve("config/redstonevillager-common.toml"));
        assertTrue(file.contains("\"Target Cost\" = 64"), file);
        assertTrue(file.contains("\"Quartz Cost\" = 1"), file);
    }
}
