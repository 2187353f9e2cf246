// Stand-in for the host (Minecraft 1.20.1): a button that cycles a value; its message is "caption: value".
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class CycleButton<T> extends AbstractWidget {
    private final String caption;
    private T value;

    public CycleButton(String caption, T value) {
        super(null);
        this.caption = caption;
        this.value = value;
    }

    public T m_168883_() {
        return value;
    }

    public void m_168892_(T newValue) {
        value = newValue;
    }

    @Override
    public Component m_6035_() {
        return Component.m_237113_(caption + ": " + value);
    }
}
