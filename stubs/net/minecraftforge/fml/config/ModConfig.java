// Stand-in for the host (Forge 47): a config file a mod registered.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(ForgeConfigSpec getSpec, String getFileName) {
    public enum Type { COMMON }
}
