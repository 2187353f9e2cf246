// Stand-in for the host (Minecraft 1.20.1): an item, known by name.
package net.minecraft.world.item;

public record Item(String name) {
    @Override
    public String toString() {
        return name;
    }
}
