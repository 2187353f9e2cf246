// Stand-in for the host (Minecraft 1.20.1): the client's level; it sees the server level's day time and plays sounds locally.
package net.minecraft.client.multiplayer;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public final ServerLevel serverLevel;

    public ClientLevel(ServerLevel serverLevel) {
        this.serverLevel = serverLevel;
    }

    @Override
    public boolean m_5776_() {
        return true;
    }

    @Override
    public long m_46468_() {
        return serverLevel.m_46468_();
    }

    @Override
    public List<? extends Player> m_6907_() {
        return List.of(Minecraft.m_91087_().f_91074_);
    }

    @Override
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_7785_(x, y, z, sound, source, volume, pitch, false);
    }

    @Override
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        // distanceDelay is ignored here; the vanilla client level delays a flagged sound by its
        // distance when it is more than ten blocks from the camera.
        Minecraft.m_91087_().m_91106_().m_120367_(new SimpleSoundInstance(sound, source, volume, pitch, RandomSource.m_216327_(), x, y, z));
    }
}
