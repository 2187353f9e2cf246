// Stand-in for the host (Minecraft 1.20.1): a living entity; its health starts at the max health of its type's attributes.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = (float) type.attributes.m_22245_(Attributes.f_22276_);
    }

    public ItemStack m_21205_() {
        return ItemStack.f_41583_;
    }

    public void m_5616_(float yaw) { // head and body draw with the entity's yaw in this host
    }

    public void m_5618_(float yaw) {
    }

    @Override
    public String toString() {
        return super.toString() + " health " + health;
    }
}
