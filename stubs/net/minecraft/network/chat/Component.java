// Stand-in for the host (Minecraft 1.20.1): a chat text with an optional colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    private final String text;
    private ChatFormatting color;

    private Component(String text) {
        this.text = text;
    }

    public static Component m_237113_(String text) {
        return new Component(text);
    }

    public static Component m_237119_() {
        return new Component("");
    }

    /**
     * Any format, bold too, is stored as the colour here, while vanilla sets the matching style
     * field.
     */
    public Component m_130940_(ChatFormatting format) {
        color = format;
        return this;
    }

    public String getString() {
        return text;
    }

    @Override
    public String toString() {
        return color == null ? text : text + " (" + color.name().toLowerCase() + ")";
    }
}
