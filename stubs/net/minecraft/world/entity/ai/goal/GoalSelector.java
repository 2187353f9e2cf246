// Stand-in for the host (Minecraft 1.20.1): a mob's goals, run in priority order.
package net.minecraft.world.entity.ai.goal;

import java.util.Map;
import java.util.TreeMap;

public class GoalSelector {
    private final Map<Integer, Goal> goals = new TreeMap<>();

    public void m_25352_(int priority, Goal goal) {
        goals.put(priority, goal);
    }

    public void tick() {
        goals.values().forEach(Goal::m_8037_);
    }
}
