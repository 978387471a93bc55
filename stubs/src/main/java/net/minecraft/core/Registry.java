// Stand-in for Minecraft's Registry: only a type here, naming what a registry key points at.
package net.minecraft.core;

public interface Registry<T> {
}
