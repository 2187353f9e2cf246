// Stand-in for the host (Minecraft 1.20.1): a sound to play: its id, category and place.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public interface SoundInstance {
    ResourceLocation m_7904_();

    SoundSource m_8070_();

    double m_7772_();

    double m_7780_();

    double m_7778_();

    float m_7769_();

    float m_7783_();
}
