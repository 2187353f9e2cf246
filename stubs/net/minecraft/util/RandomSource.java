// Stand-in for the host (Minecraft 1.20.1): a random source.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random = new Random();

    public static RandomSource m_216327_() {
        return new RandomSource();
    }

    public long m_188505_() {
        return random.nextLong();
    }

    public float m_188501_() {
        return random.nextFloat();
    }
}
