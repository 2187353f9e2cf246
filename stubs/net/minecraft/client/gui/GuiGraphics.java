// Stand-in for the host (Minecraft 1.20.1): GUI drawing; every call is printed, blits with the shader colour RenderSystem holds.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Arrays;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    private static void draw(String what, Object... args) {
        System.out.println("[draw] " + what + " " + String.join(" ", Arrays.stream(args).map(String::valueOf).toList()));
    }

    private static String color(int argb) {
        return String.format("#%08X", argb);
    }

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        draw("fill", x1, y1, x2, y2, color(color));
    }

    public void m_280024_(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
        draw("gradient", x1, y1, x2, y2, color(colorFrom), color(colorTo));
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        // The shadow flag is ignored; the host draws a shadow when it is set.
        draw("text", "'" + text + "'", x, y, color(color));
        return x + font.m_92895_(text);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        return m_280056_(font, text.getString(), x, y, color, shadow);
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        m_280411_(texture, x, y, width, height, u, v, width, height, textureWidth, textureHeight);
    }

    public void m_280411_(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) {
        // Nothing is drawn, and u, v and the region sizes are ignored.
        draw("blit", texture, x, y, width, height, "colour", Arrays.toString(RenderSystem.getShaderColor()));
    }
}
