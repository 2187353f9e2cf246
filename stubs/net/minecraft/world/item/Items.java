// Stand-in for the host (Minecraft 1.20.1): the items by name; every name the console holds is an item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class Items {
    private static final Map<String, Item> BY_NAME = new HashMap<>();
    public static final Item f_41852_ = byName("air");
    public static final Item f_42615_ = byName("written_book");

    public static Item byName(String name) {
        return BY_NAME.computeIfAbsent(name, Item::new);
    }
}
