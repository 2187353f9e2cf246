// Stand-in for the host (Minecraft 1.20.1): a living entity; its health starts at the max health of its type's attributes.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final float health;
    public float yHeadRot, yBodyRot;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = (float) type.attributes.m_22245_(Attributes.f_22276_);
    }

    public float m_21223_() {
        return health;
    }

    public ItemStack m_21205_() {
        return ItemStack.f_41583_;
    }

    public void m_5616_(float yaw) {
        yHeadRot = yaw;
    }

    public void m_5618_(float yaw) {
        yBodyRot = yaw;
    }

    @Override
    public String toString() {
        return super.toString() + " health " + health;
    }
}
