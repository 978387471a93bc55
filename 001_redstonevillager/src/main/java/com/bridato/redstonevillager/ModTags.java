/*
 * Creates structure tag keys under the redstonevillager namespace. Calling init loads the
 * Structures class, whose static fields build the keys.
 */
package com.bridato.redstonevillager;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.Structure;

public class ModTags {
    public static void init() {
        Structures.Init();
    }
    public static class Structures {
        /**
         * Has no body, but calling it still forces Structures' static initializer, which creates
         * TRAIL_RUINS and DESERT_TEMPLE.
         */
        private static void Init() {

        }
        public static final TagKey<Structure> TRAIL_RUINS = StructureTag(new ResourceLocation("redstonevillager", "trail_ruins"));
        public static final TagKey<Structure> DESERT_TEMPLE = StructureTag(new ResourceLocation("redstonevillager", "desert_temple"));
    }

    private static TagKey<Structure> StructureTag(ResourceLocation name) {
        return TagKey.m_203882_(Registries.f_256944_, name);
    }
}
