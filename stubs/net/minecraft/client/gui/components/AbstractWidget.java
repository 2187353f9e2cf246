// Stand-in for the host (Minecraft 1.20.1): a widget with a message, active or not.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class AbstractWidget {
    private final Component message;
    public boolean f_93623_ = true;

    public AbstractWidget(Component message) {
        this.message = message;
    }

    public Component m_6035_() {
        return message;
    }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        System.out.println("[draw] widget '" + m_6035_().getString() + "' " + (f_93623_ ? "active" : "inactive"));
    }
}
