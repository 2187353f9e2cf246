// Stand-in for the host (Minecraft 1.20.1): a baked model, known by its layer.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelPart(ResourceLocation layer) {
}
