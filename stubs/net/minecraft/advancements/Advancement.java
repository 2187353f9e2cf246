// Stand-in for the host (Minecraft 1.20.1): an advancement: its id, title and criteria.
package net.minecraft.advancements;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public record Advancement(ResourceLocation id, String title, Set<String> criteria) {
}
