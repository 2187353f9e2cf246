// Stand-in for the host (Minecraft 1.20.1): hostile mobs; the mod takes their attribute set.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class Monster {
    public static AttributeSupplier.Builder m_33035_() {
        return Mob.m_21552_();
    }
}
