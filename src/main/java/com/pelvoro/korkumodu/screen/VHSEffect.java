/*
 * Draws a moving translucent band across the whole screen as a scanline effect, once per frame
 * after the hotbar overlay, whenever ModConfig.isScanlineEnabled() returns true. The band's
 * position comes only from the wall clock, so no state is kept between frames.
 */
package com.pelvoro.korkumodu.screen;

import com.pelvoro.korkumodu.config.ModConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class VHSEffect {

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        // Post fires after every overlay; filtering on the hotbar means the band is drawn once per
        // frame rather than once per overlay.
        if (!event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) return;

        Minecraft mc = Minecraft.m_91087_();
        // Skipped when there is no f_91074_ or while f_92062_ is set.
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;

        if (ModConfig.isScanlineEnabled()) {
            GuiGraphics guiGraphics = event.getGuiGraphics();
            int screenW = event.getWindow().m_85445_();
            int screenH = event.getWindow().m_85446_();
            
            // sessiz tarama bandı (5 saniyede bir)
            long time = System.currentTimeMillis() % 5000; 
            // The band sweeps top to bottom every 5000 ms: 2500 ms into the cycle with screenH
            // 240, progress is 0.5 and the 3-pixel band covers 120 to 123; when the remainder
            // wraps to 0 it jumps back to the top.
            float progress = time / 5000.0f;
            int yPos = (int) (screenH * progress);
            
            // yarı saydam siyah çizgi
            guiGraphics.m_280509_(0, yPos, screenW, yPos + 3, 0x66000000);
        }
    }
}
