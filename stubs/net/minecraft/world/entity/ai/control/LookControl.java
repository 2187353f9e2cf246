// Stand-in for the host (Minecraft 1.20.1): turns a mob's head toward a target.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    private final Mob mob;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void m_24960_(Entity target, float maxYaw, float maxPitch) {
        double dx = target.m_20185_() - mob.m_20185_();
        double dz = target.m_20189_() - mob.m_20189_();
        mob.m_5616_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
    }
}
