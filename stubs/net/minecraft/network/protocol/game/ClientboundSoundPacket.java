// Stand-in for the host (Minecraft 1.20.1): the server tells the client to play a sound at a place.
package net.minecraft.network.protocol.game;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.Holder;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public class ClientboundSoundPacket implements Packet<Minecraft> {
    private final SoundEvent sound;
    private final SoundSource source;
    private final double x, y, z;
    private final float volume, pitch;

    public ClientboundSoundPacket(Holder<SoundEvent> sound, SoundSource source, double x, double y, double z, float volume, float pitch, long seed) {
        this.sound = sound.m_203334_();
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.volume = volume;
        this.pitch = pitch;
    }

    public ClientboundSoundPacket(FriendlyByteBuf buf) {
        this(new Holder<>(SoundEvent.m_262824_(new ResourceLocation(buf.m_130277_()))), SoundSource.values()[buf.readInt()],
                buf.readDouble(), buf.readDouble(), buf.readDouble(), buf.readFloat(), buf.readFloat(), 0L); // the seed picks among a sound's files, which this host does not do
    }

    @Override
    public void m_5779_(FriendlyByteBuf buf) {
        // Vanilla writes the sound as a registry holder and the source as a VarInt.
        buf.m_130070_(sound.m_11660_().toString()).writeInt(source.ordinal());
        buf.writeDouble(x).writeDouble(y).writeDouble(z).writeFloat(volume).writeFloat(pitch);
    }

    @Override
    public void m_5797_(Minecraft client) {
        // This plays straight through the sound manager, while vanilla goes through the client
        // level with the packet's seed.
        client.m_91106_().m_120367_(new SimpleSoundInstance(sound, source, volume, pitch, RandomSource.m_216327_(), x, y, z));
    }
}
