// Stand-in for the host (Minecraft 1.20.1): the options screen with its FOV slider and, while a singleplayer world is open, the world's difficulty button.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.network.chat.Component;

public class OptionsScreen extends Screen {
    public OptionsScreen() {
        super(Component.m_237113_("Options"));
    }

    @Override
    protected void m_7856_() {
        m_142416_(new AbstractWidget(Component.m_237113_("FOV: " + (int) f_96541_.f_91066_.fov)));
        if (f_96541_.m_91092_() != null) m_142416_(new CycleButton<>("Difficulty", f_96541_.m_91092_().m_129910_().m_5472_()));
        m_142416_(new AbstractWidget(Component.m_237113_("Done")));
    }
}
