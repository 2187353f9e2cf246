/*
 * Builds a sound instance that plays a different SoundEvent while keeping the category of an
 * existing instance and three values copied from it.
 */
package com.pelvoro.korkumodu.sounds;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public class ReplaceSoundInstance extends SimpleSoundInstance {
    public ReplaceSoundInstance(SoundEvent soundEvent, SoundInstance original) {
        // A null from m_8070_ falls back to MASTER, and volume and pitch are fixed at 0.9.
        super(soundEvent, original.m_8070_() != null ? original.m_8070_() : SoundSource.MASTER, 0.9F, 0.9F,
                RandomSource.m_216327_(), original.m_7772_(), original.m_7780_(), original.m_7778_());
    }
}
