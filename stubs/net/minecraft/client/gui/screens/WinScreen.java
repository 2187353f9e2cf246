// Stand-in for the host (Minecraft 1.20.1): the win screen shown after the End.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class WinScreen extends Screen {
    public WinScreen() {
        super(Component.m_237113_("Credits"));
    }
}
