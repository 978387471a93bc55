// Stand-in for Minecraft's ItemTags: the four item tags part 002 draws from, each holding a few vanilla items.
package net.minecraft.tags;

import net.minecraft.world.item.Item;

public class ItemTags {
    public static final Tag.Named<Item> f_13179_ = of("oak_door", "spruce_door", "birch_door", "iron_door");
    public static final Tag.Named<Item> f_13171_ = of("oak_button", "spruce_button", "stone_button");
    public static final Tag.Named<Item> f_13177_ = of("oak_pressure_plate", "spruce_pressure_plate", "birch_pressure_plate");
    public static final Tag.Named<Item> f_13144_ = of("oak_trapdoor", "spruce_trapdoor", "iron_trapdoor");

    private static Tag.Named<Item> of(String... names) {
        Item[] items = new Item[names.length];
        for (int i = 0; i < names.length; i++) {
            items[i] = new Item(names[i]);
        }
        return random -> items[random.nextInt(items.length)];
    }
}
