// Stand-in for the host (Minecraft 1.20.1): a mob goal, run each tick.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public abstract void m_8037_();
}
