// Stand-in for the host (Minecraft 1.20.1): the pause screen with the world's difficulty button.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Difficulty;

public class PauseScreen extends Screen {
    public PauseScreen() {
        super(Component.m_237113_("Game Menu"));
    }

    @Override
    protected void m_7856_() {
        m_142416_(new AbstractWidget(Component.m_237113_("Back to Game")));
        m_142416_(new CycleButton<>("Difficulty", f_96541_.m_91092_() == null ? Difficulty.NORMAL : f_96541_.m_91092_().m_129910_().m_5472_()));
    }
}
