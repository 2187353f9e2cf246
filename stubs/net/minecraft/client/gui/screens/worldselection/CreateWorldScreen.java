// Stand-in for the host (Minecraft 1.20.1): the create-world screen with its game mode and difficulty buttons.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Difficulty;

public class CreateWorldScreen extends Screen {
    public CreateWorldScreen() {
        super(Component.m_237113_("Create New World"));
    }

    @Override
    protected void m_7856_() {
        m_142416_(new CycleButton<>("Game Mode", "Survival"));
        m_142416_(new CycleButton<>("Difficulty", Difficulty.NORMAL));
    }
}
