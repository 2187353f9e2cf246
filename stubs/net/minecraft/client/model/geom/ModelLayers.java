// Stand-in for the host (Minecraft 1.20.1): the vanilla model layers the mod bakes.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ResourceLocation f_171162_ = new ResourceLocation("player#main");
}
