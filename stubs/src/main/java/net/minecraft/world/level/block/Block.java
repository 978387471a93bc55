// Stand-in for Minecraft's Block: a registry name and a fixed number of block states.
package net.minecraft.world.level.block;

import com.google.common.collect.ImmutableList;

import java.util.stream.IntStream;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class Block {
    private final String name;
    private final StateDefinition stateDefinition;

    public Block(String name, int stateCount) {
        this.name = name;
        // States here are only numbered 0 to stateCount-1, while Minecraft's Block builds its
        // states from block properties.
        this.stateDefinition = new StateDefinition(IntStream.range(0, stateCount)
                .mapToObj(index -> new BlockState("minecraft:" + name, index)).collect(ImmutableList.toImmutableList()));
    }

    public StateDefinition m_49965_() {
        return stateDefinition;
    }

    @Override
    public String toString() {
        return "minecraft:" + name;
    }
}
