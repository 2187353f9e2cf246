/*
 * Sets up one Forge network channel and two server-to-client packets. The first carries a fear
 * stage number to the client-side fear handler. The second is empty and opens the terminal screen.
 * register must run before sendToPlayer, because the channel field is unset until then. Each
 * handler queues its work onto the receiving side's main thread and marks the packet handled.
 */
package com.pelvoro.korkumodu.entity;

import com.pelvoro.korkumodu.screen.TerminalScreen;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {
    /**
     * Both acceptance checks compare with plain string equality, so any version string other than
     * this one is rejected.
     */
    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;
    /**
     * Ids are handed out in registration order. Both sides must register the packets in the same
     * order for the ids to match.
     */
    private static int packetId = 0;

    public static void register() {
        INSTANCE = NetworkRegistry.newSimpleChannel(
                new ResourceLocation("inoperativebinary", "messages"),
                () -> PROTOCOL_VERSION,
                PROTOCOL_VERSION::equals,
                PROTOCOL_VERSION::equals);

        // KorkuPaketi gets id 0 and TerminalPaketi id 1, because of the post-increment.
        INSTANCE.registerMessage(packetId++, KorkuPaketi.class, KorkuPaketi::toBytes, KorkuPaketi::new, KorkuPaketi::handle);
        INSTANCE.registerMessage(packetId++, TerminalPaketi.class, TerminalPaketi::toBytes, TerminalPaketi::new, TerminalPaketi::handle);
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        // Delivers only to the given player's connection.
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    // Sunucudan istemciye korku aşamasını taşıyan paket
    public static class KorkuPaketi {
        private final int asama;

        public KorkuPaketi(int asama) {
            this.asama = asama;
        }

        /**
         * Decoding constructor: it reads the single int that toBytes writes, so the two must stay
         * in step.
         */
        public KorkuPaketi(FriendlyByteBuf buf) {
            this.asama = buf.readInt();
        }

        public void toBytes(FriendlyByteBuf buf) {
            buf.writeInt(asama);
        }

        public void handle(Supplier<NetworkEvent.Context> supplier) {
            NetworkEvent.Context context = supplier.get();
            // Runs on the main thread, because network handlers run off it. The stage is passed on
            // as received, with no range check here.
            context.enqueueWork(() -> ClientKorkuYonetici.korkuEfektiniUygula(asama));
            context.setPacketHandled(true);
        }
    }

    // Sunucudan istemciye: komutu yazan oyuncunun ekranında terminali açar
    public static class TerminalPaketi {
        public TerminalPaketi() {
        }

        /**
         * There is no payload. This constructor and toBytes read and write nothing, so the
         * packet's type alone carries its meaning.
         */
        public TerminalPaketi(FriendlyByteBuf buf) {
        }

        public void toBytes(FriendlyByteBuf buf) {
        }

        public void handle(Supplier<NetworkEvent.Context> supplier) {
            NetworkEvent.Context context = supplier.get();
            // Replaces whatever screen is open with a new terminal screen.
            context.enqueueWork(() -> Minecraft.m_91087_().m_91152_(new TerminalScreen()));
            context.setPacketHandled(true);
        }
    }
}
