// Stand-in for the host (Minecraft 1.20.1): the heightmap kinds.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types { MOTION_BLOCKING }
}
