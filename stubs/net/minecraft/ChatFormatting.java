// Stand-in for the host (Minecraft 1.20.1): the text colours the mod and the host use.
package net.minecraft;

public enum ChatFormatting { YELLOW, RED }
