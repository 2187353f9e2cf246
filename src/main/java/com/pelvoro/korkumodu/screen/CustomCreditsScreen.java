/*
 * A full-screen black screen that scrolls a fixed list of lines upward, centred horizontally, and
 * closes when Escape is pressed.
 */
package com.pelvoro.korkumodu.screen;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

public class CustomCreditsScreen extends Screen {

    /**
     * The scroll position grows on every render call, so how fast the text moves depends on the
     * frame rate; at 60 frames it moves 30 pixels a second.
     */
    private float scrollPosition = 0;
    private final List<String> creditsText = List.of(
            "INOPERATIVE BINARY",
            "",
            "DEVELOPED BY",
            "Nova",
            "",
            "SPECIAL THANKS",
            "Minecraft Forge Community",
            "",
            "THE END IS NEAR..."
    );

    public CustomCreditsScreen() {
        super(Component.m_237113_("Custom Credits"));
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0xFF000000);

        scrollPosition += 0.5f;

        int startY = (int) (this.f_96544_ - scrollPosition);

        for (int i = 0; i < creditsText.size(); i++) {
            String line = creditsText.get(i);
            int yPos = startY + (i * 15);

            // Lines more than 20 pixels outside the screen are skipped. The scroll value only
            // grows, so the whole list eventually leaves the top and the screen stays black.
            if (yPos > -20 && yPos < this.f_96544_ + 20) {

                int textWidth = this.f_96547_.m_92895_(line);
                int xPos = (this.f_96543_ - textWidth) / 2;

                guiGraphics.m_280056_(this.f_96547_, line, xPos, yPos, 0xFFCCCCCC, true);
            }
        }

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {

        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            // m_91152_(null) is called on f_96541_, and returning true keeps the super handler
            // from also acting on Escape.
            this.f_96541_.m_91152_(null);
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }
}
