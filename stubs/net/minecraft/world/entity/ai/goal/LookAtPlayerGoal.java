// Stand-in for the host (Minecraft 1.20.1): the mob turns its head to the nearest player in range.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class LookAtPlayerGoal extends Goal {
    private final Mob mob;
    private final float range;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float range) {
        this.mob = mob;
        this.range = range;
    }

    @Override
    public void m_8037_() {
        Player player = mob.m_9236_().m_45930_(mob, range);
        if (player != null) mob.m_21563_().m_24960_(player, 10.0F, 40.0F);
    }
}
