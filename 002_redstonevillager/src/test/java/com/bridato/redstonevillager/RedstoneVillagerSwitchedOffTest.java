/*
 * Starts the mod with the redstone villager turned off and checks four things. Its point of
 * interest and profession must be absent from the Forge registries, its field must be null, its
 * block must be no job site, and the nether villager must still trade.
 */
package com.bridato.redstonevillager;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Loader;

/** Part 002 started with the redstone villager switched off in the config file. */
class RedstoneVillagerSwitchedOffTest {
    @TempDir
    static Path gameDir;
    static String report;

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/redstonevillager-common.toml"), "[\"Enabled Villagers\"]\n\"Redstone Villager\" = false\n");
        report = Loader.start(gameDir.toString(), "target", "respawn_anchor");
    }

    @Test
    void garIsNeitherRegisteredNorAJobSiteWhileTheNetherVillagerStillWorks() {
        // Each lookup is by id, so null here means nothing was registered under that id.
        assertNull(ForgeRegistries.POI_TYPES.getValue(new ResourceLocation("redstonevillager", "garpoi")));
        assertNull(ForgeRegistries.VILLAGER_PROFESSIONS.getValue(new ResourceLocation("redstonevillager", "gar")));
        assertNull(ProfessionReg.gar);
        assertTrue(report.contains("minecraft:target: no job site\n"), report);
        // The appended level 1 text also needs the nether villager's first listing to come right
        // after its header line.
        assertTrue(report.contains("minecraft:respawn_anchor: a villager here becomes redstonevillager:nether\n  level 1: "), report);
    }
}
