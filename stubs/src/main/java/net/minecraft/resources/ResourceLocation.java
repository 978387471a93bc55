// Stand-in for Minecraft's ResourceLocation: a namespaced id, written "namespace:path".
package net.minecraft.resources;

public final class ResourceLocation {
    private final String namespace;
    private final String path;

    /**
     * No check of allowed characters here, unlike Minecraft, which throws on invalid ones.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation location && namespace.equals(location.namespace) && path.equals(location.path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
