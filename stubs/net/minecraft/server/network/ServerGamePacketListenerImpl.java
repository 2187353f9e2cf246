// Stand-in for the host (Minecraft 1.20.1): a player's connection; packets are encoded, decoded and handled on the client.
package net.minecraft.server.network;

import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    private final MinecraftServer server;
    private final ServerPlayer player;
    public boolean connected = true;

    public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
        this.server = server;
        this.player = player;
    }

    @SuppressWarnings("unchecked")
    public void m_9829_(Packet<?> packet) {
        if (!connected) return;
        FriendlyByteBuf buf = new FriendlyByteBuf();
        packet.m_5779_(buf);
        try {
            ((Packet<Minecraft>) packet.getClass().getConstructor(FriendlyByteBuf.class).newInstance(buf)).m_5797_(Minecraft.m_91087_());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot decode " + packet.getClass().getSimpleName(), e);
        }
    }

    /**
     * Moves the player directly and ignores the relative set; Minecraft sends a position packet.
     */
    public void m_9780_(double x, double y, double z, float yaw, float pitch, Set<?> relative) {
        player.m_7678_(x, y, z, yaw, pitch);
    }

    public void m_9942_(Component reason) {
        if (!connected) return;
        connected = false;
        System.out.println("[disconnect] " + reason.getString());
        player.m_146870_();
        server.m_6846_().m_11314_().remove(player);
        Minecraft.m_91087_().execute(Minecraft.m_91087_()::disconnect);
    }
}
