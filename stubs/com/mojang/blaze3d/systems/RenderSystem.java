// Stand-in for the host (blaze3d): the shader colour that blits are tinted with, and the blend switch (which draws nothing here).
package com.mojang.blaze3d.systems;

public class RenderSystem {
    private static final float[] shaderColor = {1, 1, 1, 1};

    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r;
        shaderColor[1] = g;
        shaderColor[2] = b;
        shaderColor[3] = a;
    }

    public static float[] getShaderColor() {
        return shaderColor;
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }
}
