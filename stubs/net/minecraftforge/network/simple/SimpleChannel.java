// Stand-in for the host (Forge 47): a channel of indexed messages, each encoded to a buffer, decoded and handled on the client.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, new Message<>(index, encoder, decoder, handler));
    }

    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Message<M> entry = (Message<M>) messages.get(message.getClass());
        if (entry == null) throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + name);
        if (!target.player().f_8906_.connected) return;
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.writeInt(entry.index());
        entry.encoder().accept(message, buf);
        // The message is decoded and handled at once in this same process, not sent over the
        // network to the player's client as in Forge, and the index read back here does not pick
        // the decoder.
        buf.readInt();
        NetworkEvent.Context context = new NetworkEvent.Context();
        entry.handler().accept(entry.decoder().apply(buf), () -> context);
    }
}
