// Stand-in for Forge's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    @Override
    public void register(ResourceLocation key, V value) {
        if (entries.putIfAbsent(key, value) != null) {
            throw new IllegalStateException(key + " is registered already");
        }
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values) {
        for (V value : values) {
            register(((ForgeRegistryEntry<?>) value).getRegistryName(), value);
        }
    }

    @Override
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    public Set<Map.Entry<ResourceLocation, V>> getEntries() {
        // Keys here are ResourceLocations, while Forge's getEntries keys entries by ResourceKey.
        return Collections.unmodifiableMap(entries).entrySet();
    }
}
