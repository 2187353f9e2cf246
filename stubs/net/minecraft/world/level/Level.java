// Stand-in for the host (Minecraft 1.20.1): what server and client levels share: dimension, time, thunder, players, sounds.
package net.minecraft.world.level;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public abstract class Level {
    public static final ResourceLocation f_46428_ = new ResourceLocation("overworld");
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public long gameTime;
    public long dayTime;
    public boolean thundering;

    public abstract boolean m_5776_();

    public abstract List<? extends Player> m_6907_();

    public abstract void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch);

    /**
     * This always gives the overworld here, unlike the game, where each level returns its own
     * dimension.
     */
    public ResourceLocation m_46472_() {
        return f_46428_;
    }

    public long m_46467_() {
        return gameTime;
    }

    public long m_46468_() {
        return dayTime;
    }

    public boolean m_46470_() {
        return thundering;
    }

    public MinecraftServer m_7654_() {
        return null;
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
    }

    /**
     * In this stub a negative maxDistance finds no player, and spectators count. In the game, a
     * negative bound means no limit and spectators are skipped.
     */
    public Player m_45930_(Entity entity, double maxDistance) {
        Player nearest = null;
        for (Player player : m_6907_()) {
            double distance = player.m_20270_(entity);
            if (player != entity && distance <= maxDistance) {
                nearest = player;
                maxDistance = distance;
            }
        }
        return nearest;
    }
}
