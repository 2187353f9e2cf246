// Stand-in for the host (Minecraft 1.20.1): an advancement: its title and criteria.
package net.minecraft.advancements;

import java.util.Set;

public record Advancement(String title, Set<String> criteria) {
}
