// Stand-in for the host (Minecraft 1.20.1): the win screen shown after the End.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class WinGameScreen extends Screen {
    public WinGameScreen() {
        super(Component.m_237113_("Credits"));
    }
}
