// Stand-in for the host (blaze3d): the game window, 480x270 scaled pixels.
package com.mojang.blaze3d.platform;

public class Window {
    public int m_85445_() {
        return 480;
    }

    public int m_85446_() {
        return 270;
    }
}
