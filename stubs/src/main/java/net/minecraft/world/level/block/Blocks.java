// Stand-in for Minecraft's Blocks: the workstation blocks the parts name (registry names from shared/srg-items.tsv).
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50716_ = new Block("target", 16);
    public static final Block f_50724_ = new Block("respawn_anchor", 5);
    public static final Block f_50091_ = new Block("crafting_table", 1);
    public static final Block f_50276_ = new Block("flower_pot", 1);
    public static final Block f_50094_ = new Block("furnace", 8);
    public static final Block f_50322_ = new Block("anvil", 4);
    public static final Block f_271439_ = new Block("f_271439_", 1);
}
