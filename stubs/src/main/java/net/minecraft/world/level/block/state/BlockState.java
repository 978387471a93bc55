// Stand-in for Minecraft's BlockState: one of a block's states, numbered.
package net.minecraft.world.level.block.state;

public class BlockState {
    private final String block;
    private final int index;

    public BlockState(String block, int index) {
        this.block = block;
        this.index = index;
    }

    @Override
    public String toString() {
        return block + "[" + index + "]";
    }
}
