// Stand-in for the host (Minecraft 1.20.1): a holder of a registry value.
package net.minecraft.core;

public record Holder<T>(T m_203334_) {
}
