/*
 * Starts the mod with two workstation blocks and checks the report for the profession each gives
 * and the number of listings at each level. It also checks that the gar listings include items of
 * the four expected kinds.
 */
package com.bridato.redstonevillager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Loader;

/** Part 002 started through the stand-in host with the default config. */
class RedstoneVillagerTest {
    @TempDir
    static Path gameDir;
    static String report;

    @BeforeAll
    static void start() throws Exception {
        report = Loader.start(gameDir.toString(), "target", "respawn_anchor");
    }

    @Test
    void theTargetBlockGivesGarAndTheRespawnAnchorNether() {
        assertTrue(report.contains("minecraft:target: a villager here becomes redstonevillager:gar\n"), report);
        assertTrue(report.contains("minecraft:respawn_anchor: a villager here becomes redstonevillager:nether\n"), report);
    }

    @Test
    void bothProfessionsTradeOnLevelsOneToFive() {
        assertEquals(List.of(19, 5, 6, 5, 5), listingsPerLevel("minecraft:target:"));
        assertEquals(List.of(7, 7, 7, 7, 4), listingsPerLevel("minecraft:respawn_anchor:"));
    }

    @Test
    void garSellsAnItemDrawnFromEachOfTheFourTags() {
        String gar = section("minecraft:target:");
        // Since . does not cross a newline, each pattern must match within one level line, ending
        // at the comma after the item id.
        assertTrue(Pattern.compile("level 1: .* minecraft:\\w+_door,").matcher(gar).find(), gar);
        assertTrue(Pattern.compile("level 1: .* minecraft:\\w+_button,").matcher(gar).find(), gar);
        // Only this check names the items, oak, spruce or birch, rather than allowing any prefix.
        assertTrue(Pattern.compile("level 1: .* minecraft:(oak|spruce|birch)_pressure_plate,").matcher(gar).find(), gar);
        assertTrue(Pattern.compile("level 2: .* minecraft:\\w+_trapdoor,").matcher(gar).find(), gar);
    }

    private static String section(String block) {
        // Returns the block's header plus its indented lines, ending before the next unindented
        // line.
        return report.substring(report.indexOf(block)).split("\n(?! )", 2)[0];
    }

    private static List<Integer> listingsPerLevel(String block) {
        int[] counts = new int[5];
        Matcher level = Pattern.compile("  level (\\d): ").matcher(section(block));
        while (level.find()) {
            // A level outside 1 to 5 would fall outside counts and throw.
            counts[Integer.parseInt(level.group(1)) - 1]++;
        }
        return List.of(counts[0], counts[1], counts[2], counts[3], counts[4]);
    }
}
