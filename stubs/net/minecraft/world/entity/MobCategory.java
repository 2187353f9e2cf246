// Stand-in for the host (Minecraft 1.20.1): the spawn categories.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, AMBIENT, MISC }
