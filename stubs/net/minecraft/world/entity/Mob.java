// Stand-in for the host (Minecraft 1.20.1): a mob: goals (run unless no-AI) and an ambient sound every 80 ticks.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    private final LookControl lookControl = new LookControl(this);
    private boolean noAi;
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_);
    }

    protected void m_8099_() {
    }

    protected SoundEvent m_7515_() {
        return null;
    }

    public void m_21557_(boolean value) {
        noAi = value;
    }

    public LookControl m_21563_() {
        return lookControl;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (level.m_5776_()) return;
        // A fixed 80-tick cycle; Minecraft plays it by random chance rising with time since the
        // last sound.
        if (++ambientSoundTime >= 80) {
            ambientSoundTime = 0;
            SoundEvent ambient = m_7515_();
            if (ambient != null) m_5496_(ambient, 1.0F, 1.0F);
        }
        if (!noAi) f_21345_.tick();
    }

    @Override
    public String toString() {
        return super.toString() + " noai " + noAi;
    }
}
