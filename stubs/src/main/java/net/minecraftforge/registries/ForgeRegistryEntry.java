// Stand-in for Forge's ForgeRegistryEntry: an entry that carries its own registry name (the 1.18 style).
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String modid, String name) {
        registryName = new ResourceLocation(modid, name);
        return (V) this;
    }

    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
