// Stand-in for the host (Minecraft 1.20.1): the client's player; it sees the server player's place, rotation and inventory, and its turns reach the server.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Inventory;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
    private final ServerPlayer serverPlayer;

    public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
        super(level, serverPlayer.m_36316_());
        this.serverPlayer = serverPlayer;
    }

    @Override
    public double m_20185_() {
        return serverPlayer.m_20185_();
    }

    @Override
    public double m_20186_() {
        return serverPlayer.m_20186_();
    }

    @Override
    public double m_20189_() {
        return serverPlayer.m_20189_();
    }

    @Override
    public float m_146908_() {
        return serverPlayer.m_146908_();
    }

    @Override
    public void m_146922_(float yaw) {
        serverPlayer.m_146922_(yaw);
    }

    @Override
    public float m_146909_() {
        return serverPlayer.m_146909_();
    }

    @Override
    public void m_146926_(float pitch) {
        serverPlayer.m_146926_(pitch);
    }

    @Override
    public Inventory m_150109_() {
        return serverPlayer.m_150109_();
    }

    /**
     * This stub always returns the wide Steve texture, while the vanilla client player returns the
     * skin from its player info or a default skin chosen by its UUID.
     */
    public ResourceLocation m_108560_() {
        return new ResourceLocation("textures/entity/player/wide/steve.png");
    }

    @Override
    public void m_213846_(Component message) {
        Minecraft.m_91087_().chat(message);
    }

    @Override
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_7785_(m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch, false);
    }
}
