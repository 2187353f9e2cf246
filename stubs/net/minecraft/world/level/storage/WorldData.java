// Stand-in for the host (Minecraft 1.20.1): the world's name and difficulty.
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;

public class WorldData {
    private final String levelName;
    public Difficulty difficulty = Difficulty.NORMAL;

    public WorldData(String levelName) {
        this.levelName = levelName;
    }

    public String m_5462_() {
        return levelName;
    }

    public Difficulty m_5472_() {
        return difficulty;
    }
}
