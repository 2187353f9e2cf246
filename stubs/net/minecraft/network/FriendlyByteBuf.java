// Stand-in for the host (Minecraft 1.20.1): a packet buffer, written and then read in order.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
    /**
     * This buffer is fixed at 4096 bytes, while vanilla's grows as it is written.
     */
    private final ByteBuffer buffer = ByteBuffer.allocate(4096);
    private int readerIndex;

    public FriendlyByteBuf writeInt(int value) {
        buffer.putInt(value);
        return this;
    }

    public int readInt() {
        readerIndex += 4;
        return buffer.getInt(readerIndex - 4);
    }

    public FriendlyByteBuf writeLong(long value) {
        buffer.putLong(value);
        return this;
    }

    public long readLong() {
        readerIndex += 8;
        return buffer.getLong(readerIndex - 8);
    }

    public FriendlyByteBuf writeFloat(float value) {
        buffer.putFloat(value);
        return this;
    }

    public float readFloat() {
        readerIndex += 4;
        return buffer.getFloat(readerIndex - 4);
    }

    public FriendlyByteBuf writeDouble(double value) {
        buffer.putDouble(value);
        return this;
    }

    public double readDouble() {
        readerIndex += 8;
        return buffer.getDouble(readerIndex - 8);
    }

    public FriendlyByteBuf m_130070_(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The length is a four-byte int here, while vanilla writes a VarInt and caps the string's
        // length.
        buffer.putInt(bytes.length).put(bytes);
        return this;
    }

    public String m_130277_() {
        byte[] bytes = new byte[readInt()];
        buffer.get(readerIndex, bytes);
        readerIndex += bytes.length;
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
