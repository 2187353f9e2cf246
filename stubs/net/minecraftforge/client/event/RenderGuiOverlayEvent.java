// Stand-in for the host (Forge 47): posted after each HUD overlay is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;

public class RenderGuiOverlayEvent extends RenderGuiEvent {
    private final VanillaGuiOverlay overlay;

    public RenderGuiOverlayEvent(Window window, GuiGraphics guiGraphics, VanillaGuiOverlay overlay) {
        super(window, guiGraphics);
        this.overlay = overlay;
    }

    /**
     * Forge returns a NamedGuiOverlay, which mods add too; here only vanilla ones.
     */
    public VanillaGuiOverlay getOverlay() {
        return overlay;
    }

    public static class Post extends RenderGuiOverlayEvent {
        public Post(Window window, GuiGraphics guiGraphics, VanillaGuiOverlay overlay) {
            super(window, guiGraphics, overlay);
        }
    }
}
