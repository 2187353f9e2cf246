// Stand-in for the host (Minecraft 1.20.1): a packet, written to a buffer and handled by its receiver.
package net.minecraft.network.protocol;

import net.minecraft.network.FriendlyByteBuf;

public interface Packet<T> {
    void m_5779_(FriendlyByteBuf buf);

    void m_5797_(T handler);
}
