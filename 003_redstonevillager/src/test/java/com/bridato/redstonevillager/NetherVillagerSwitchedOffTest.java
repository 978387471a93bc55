/*
 * Starts the mod with the nether villager turned off and the redstone flag given a number instead
 * of a boolean. It then checks the job sites, that the nether profession still exists, and how the
 * config file is rewritten.
 */
package com.bridato.redstonevillager;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Loader;

/** Part 003 started with the nether villager switched off and an unreadable flag in the config file. */
class NetherVillagerSwitchedOffTest {
    @TempDir
    static Path gameDir;
    static String report;

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/redstonevillager-common.toml"),
                "[\"Enabled Villagers\"]\n\"Nether Villager\" = false\n\"Redstone Villager\" = 7\n");
        report = Loader.start(gameDir.toString(), "target", "respawn_anchor");
    }

    @Test
    void theSwitchedOffVillagerKeepsItsProfessionButItsBlockIsNoJobSite() {
        assertTrue(report.contains("minecraft:respawn_anchor: no job site\n"), report);
        assertTrue(ProfessionRegistry.NETHER.get() != null);
        assertTrue(report.contains("minecraft:target: a villager here becomes redstonevillager:redstone\n"), report);
    }

    @Test
    void anUnreadableValueIsCorrectedToItsDefaultInTheFile() throws Exception {
        String file = Files.readString(gameDir.resolve("config/redstonevillager-common.toml"));
        // The bad value is replaced by true, while the valid false beside it is kept.
        assertTrue(file.contains("\"Redstone Villager\" = true"), file);
        assertTrue(file.contains("\"Nether Villager\" = false"), file);
    }
}
