// Stand-in for Minecraft's PoiType: a point of interest made of block states. A state is a job site
// only once registerBlockStates has mapped it to its type.
package net.minecraft.world.entity.ai.village.poi;

import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class PoiType extends ForgeRegistryEntry<PoiType> {
    private static final Map<BlockState, PoiType> TYPE_BY_STATE = new HashMap<>();
    private final Set<BlockState> matchingStates;

    /** Ticket count and valid range are taken and not kept: nothing here claims or searches job sites. */
    public PoiType(Set<BlockState> matchingStates, int maxTickets, int validRange) {
        this.matchingStates = matchingStates;
    }

    public PoiType(String name, Set<BlockState> matchingStates, int maxTickets, int validRange) {
        this(matchingStates, maxTickets, validRange);
    }

    /** All the states of a block. */
    public static Set<BlockState> m_27372_(Block block) {
        return ImmutableSet.copyOf(block.m_49965_().m_61056_());
    }

    private static void registerBlockStates(PoiType type) {
        for (BlockState state : type.matchingStates) {
            PoiType holder = TYPE_BY_STATE.putIfAbsent(state, type);
            if (holder != null && holder != type) {
                throw new IllegalStateException(state + " is already the job site of another POI type");
            }
        }
    }

    /** The type a state is mapped to, or null: what the loader asks when a villager stands at a block. */
    public static PoiType forState(BlockState state) {
        return TYPE_BY_STATE.get(state);
    }
}
