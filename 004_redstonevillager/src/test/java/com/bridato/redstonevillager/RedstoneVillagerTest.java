/*
 * Starts the mod with five workstation blocks and checks that each gives its profession with a
 * gift table of the same name.
 */
package com.bridato.redstonevillager;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Loader;

/** Part 004 started through the stand-in host. */
class RedstoneVillagerTest {
    @TempDir
    static Path gameDir;
    static String report;

    @BeforeAll
    static void start() throws Exception {
        // Five blocks are passed so that the report holds a section for each workstation checked
        // below.
        report = Loader.start(gameDir.toString(), "target", "respawn_anchor", "crafting_table", "flower_pot", "anvil");
    }

    @Test
    void eachOfTheFiveWorkstationsGivesItsProfessionWithItsGiftTable() {
        String[][] workstations = {{"target", "redstone"}, {"respawn_anchor", "nether"}, {"crafting_table", "lumber"}, {"flower_pot", "florist"}, {"anvil", "miner"}};
        for (String[] workstation : workstations) {
            // The pattern needs the gift line right after the profession line, both naming the
            // same second column.
            assertTrue(Pattern.compile("minecraft:" + workstation[0] + ": a villager here becomes redstonevillager:" + workstation[1]
                    + "\n  gift: redstonevillager:gameplay/hero_of_the_village/" + workstation[1] + " gives minecraft:\\w+\n").matcher(report).find(), report);
        }
    }
}
