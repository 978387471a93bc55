// Stand-in for Minecraft's Entity: the trader an offer is made for; the parts never look inside.
package net.minecraft.world.entity;

public class Entity {
}
