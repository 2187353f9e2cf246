// Stand-in for the host (Minecraft 1.20.1): the criteria of an advancement a player still lacks.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdvancementProgress {
    private final Set<String> remaining;

    public AdvancementProgress(Collection<String> criteria) {
        remaining = new LinkedHashSet<>(criteria);
    }

    public boolean m_8193_() {
        return remaining.isEmpty();
    }

    public Iterable<String> m_8219_() {
        return new ArrayList<>(remaining);
    }

    public boolean m_8196_(String criterion) {
        return remaining.remove(criterion);
    }
}
