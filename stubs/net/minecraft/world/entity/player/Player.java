// Stand-in for the host (Minecraft 1.20.1): a player: profile, inventory (slot 0 is the main hand), tick events.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    private final GameProfile profile;
    private final Inventory inventory = new Inventory();

    protected Player(Level level, GameProfile profile) {
        super(EntityType.f_20532_, level);
        this.profile = profile;
    }

    public abstract void m_213846_(Component message);

    public GameProfile m_36316_() {
        return profile;
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(profile.getName());
    }

    public Inventory m_150109_() {
        return inventory;
    }

    @Override
    public ItemStack m_21205_() {
        return m_150109_().m_36056_();
    }

    /**
     * In this stub a drop only prints a line and puts nothing in the world, unlike the game, where
     * dropping spawns an item entity in the level.
     */
    public void m_36176_(ItemStack stack, boolean traceItem) {
        System.out.println("[entity] " + profile.getName() + " dropped " + stack);
    }

    @Override
    public float m_20192_() {
        // The eye height is fixed at the standing value here, whereas the game's player eye height
        // changes with pose, for example when crouching or swimming.
        return 1.62F;
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    public String toString() {
        return super.toString() + " hand " + m_21205_();
    }
}
