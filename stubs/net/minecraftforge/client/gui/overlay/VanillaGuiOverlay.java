// Stand-in for the host (Forge 47): the vanilla HUD overlays, in drawing order.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    CROSSHAIR, HOTBAR, CHAT_PANEL, PLAYER_LIST;

    public ResourceLocation id() {
        return new ResourceLocation(name().toLowerCase());
    }
}
