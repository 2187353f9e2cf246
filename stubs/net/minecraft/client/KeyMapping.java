// Stand-in for the host (Minecraft 1.20.1): a key binding, held or not.
package net.minecraft.client;

public class KeyMapping {
    private boolean down;

    public boolean m_90857_() {
        return down;
    }

    public void m_7249_(boolean value) {
        down = value;
    }
}
