// Stand-in for Minecraft's Structure: only a type here.
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}
