// Stand-in for the host (Minecraft 1.20.1): a lightning bolt; it prints where it struck and is gone after two ticks.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private int life;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        if (life++ == 0) System.out.println("[entity] lightning_bolt struck at " + m_20183_());
        if (life > 2) m_146870_();
    }
}
