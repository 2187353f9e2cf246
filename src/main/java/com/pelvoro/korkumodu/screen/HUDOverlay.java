/*
 * Draws a camcorder-style text overlay each time the hotbar overlay finishes rendering, when
 * ModConfig enables it. It shows two fixed lines at the top left, a blinking red label at the top
 * right, a label with a cycling battery icon at the bottom right, and a date at the bottom left
 * that sometimes jitters. Each piece of scaled text pushes the pose stack, scales it, draws at
 * coordinates divided by the scale, then pops it, so every push has a matching pop.
 */
package com.pelvoro.korkumodu.screen;

import com.pelvoro.korkumodu.config.ModConfig;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class HUDOverlay {

    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        if (event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) {
            Minecraft mc = Minecraft.m_91087_();

            if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;
            if (!ModConfig.isTapeTextsEnabled()) return;

            GuiGraphics guiGraphics = event.getGuiGraphics();

            int screenW = event.getWindow().m_85445_();
            int screenH = event.getWindow().m_85446_();

            boolean isNarrow = ModConfig.isNarrowScreenEnabled();
            // Narrow mode moves the text inward to 120 pixels on the left and 125 on the right
            // instead of 10.
            int leftMargin = isNarrow ? 120 : 10;
            int rightMargin = isNarrow ? 125 : 10;

            String satir1 = "Minecraft Unknown Version";
            guiGraphics.m_280056_(mc.f_91062_, satir1, leftMargin, 10, 0xFFFFFFFF, true);

            String satir2 = "Unlicensed Copy";
            guiGraphics.m_280056_(mc.f_91062_, satir2, leftMargin, 20, 0xFFFFFFFF, true);

            float recScale = 1.5f;
            String recText = "● REC";
            int recTextWidth = mc.f_91062_.m_92895_(recText);
            // Coordinates are divided by 1.5 because drawing happens after scaling. Subtracting
            // the unscaled width places the right edge at screenW - rightMargin; for example, with
            // screenW 480 and margin 10, 470/1.5 ≈ 313.3 minus the width, which scales back to end
            // at 470.
            float recBaseX = (screenW - rightMargin) / recScale - recTextWidth;
            float recBaseY = 15 / recScale;

            // The label is shown in even 500 ms windows and hidden in odd ones, so it blinks once
            // per second.
            boolean isRecVisible = (System.currentTimeMillis() / 500) % 2 == 0;
            if (isRecVisible) {
                guiGraphics.m_280168_().m_85836_();
                guiGraphics.m_280168_().m_85841_(recScale, recScale, recScale);
                guiGraphics.m_280056_(mc.f_91062_, recText, (int)recBaseX, (int)recBaseY, 0xFFFF0000, true);
                guiGraphics.m_280168_().m_85849_();
            }

            float playScale = 1.5f;
            // The icon changes every 3 seconds through three states, so a full cycle takes 9
            // seconds.
            long batteryCycle = (System.currentTimeMillis() / 3000) % 3;
            String batteryIcon;
            if (batteryCycle == 0) batteryIcon = "[|||]";
            else if (batteryCycle == 1) batteryIcon = "[|| ]";
            else batteryIcon = "[|  ]";

            String playText = "PLAY > " + batteryIcon;
            int playTextWidth = mc.f_91062_.m_92895_(playText);
            // In narrow mode this uses 120 rather than rightMargin, so its right edge ends at
            // screenW - 120.
            float playBaseX = (screenW - (isNarrow ? 120 : 10)) / playScale - playTextWidth;
            float playBaseY = (screenH - 50) / playScale;

            guiGraphics.m_280168_().m_85836_();
            guiGraphics.m_280168_().m_85841_(playScale, playScale, playScale);
            guiGraphics.m_280056_(mc.f_91062_, playText, (int) playBaseX, (int) playBaseY, 0xFF00FFAA, true);
            guiGraphics.m_280168_().m_85849_();

            String satirTarih = "27 11 1992";
            float scale = 1.5f;

            float baseX = leftMargin / scale;
            float baseY = (screenH - 50) / scale;

            float renderX = baseX;
            float renderY = baseY;
            int color = 0xFFCCCCCC;

            // On about 8% of frames the date is offset by nextInt(3)-1 (-1, 0 or 1) horizontally
            // and nextInt(2)-1 (-1 or 0) vertically, each divided by 1.5. The int cast truncates:
            // with baseX 6.67 the shifts give 6, 6 or 7.
            if (RANDOM.nextFloat() < 0.08f) {
                renderX += (RANDOM.nextInt(3) - 1) / scale;
                renderY += (RANDOM.nextInt(2) - 1) / scale;
                // The alpha ranges from 85 to 254 and goes into the top byte, while the low 24
                // bits keep the grey.
                int randomAlpha = (85 + RANDOM.nextInt(170));
                color = (randomAlpha << 24) | 0x00CCCCCC;
            }

            guiGraphics.m_280168_().m_85836_();
            guiGraphics.m_280168_().m_85841_(scale, scale, scale);
            guiGraphics.m_280056_(mc.f_91062_, satirTarih, (int) renderX, (int) renderY, color, true);
            guiGraphics.m_280168_().m_85849_();
        }
    }
}
