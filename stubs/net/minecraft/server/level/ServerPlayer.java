// Stand-in for the host (Minecraft 1.20.1): the server's player: its connection, advancements, command source (permission 4).
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_;
    private final PlayerAdvancements advancements = new PlayerAdvancements(this);

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, profile);
        f_8906_ = new ServerGamePacketListenerImpl(server, this);
    }

    public ServerLevel m_284548_() {
        return (ServerLevel) level;
    }

    public PlayerAdvancements m_8960_() {
        return advancements;
    }

    public CommandSourceStack m_20203_() {
        // Permission level is fixed at 4; Minecraft takes it from the player's operator status.
        return new CommandSourceStack(this::m_213846_, m_284548_(), this, m_20194_(), 4);
    }

    @Override
    public void m_213846_(Component message) {
        // Goes straight to the client chat; Minecraft sends a chat packet.
        if (f_8906_.connected) Minecraft.m_91087_().chat(message);
    }

    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
        f_8906_.m_9829_(new ClientboundSoundPacket(BuiltInRegistries.f_256894_.m_263177_(sound), source, m_20185_(), m_20186_(), m_20189_(), volume, pitch, f_19796_.m_188505_()));
    }
}
