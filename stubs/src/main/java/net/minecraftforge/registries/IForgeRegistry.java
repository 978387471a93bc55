// Stand-in for Forge's IForgeRegistry: registry names mapped to entries, in the order they were registered.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    void register(ResourceLocation key, V value);

    /** Registers each entry under the name set on it with setRegistryName. */
    @SuppressWarnings("unchecked")
    void registerAll(V... values);

    V getValue(ResourceLocation key);

    Set<Map.Entry<ResourceLocation, V>> getEntries();
}
