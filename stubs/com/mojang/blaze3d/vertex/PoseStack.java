// Stand-in for the host (blaze3d): the pose stack of a GUI frame; each call is printed.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public void m_85836_() {
        System.out.println("[draw] push");
    }

    public void m_85841_(float x, float y, float z) {
        System.out.println("[draw] scale " + x + " " + y + " " + z);
    }

    public void m_252880_(float x, float y, float z) {
        System.out.println("[draw] translate " + x + " " + y + " " + z);
    }

    public void m_85849_() {
        System.out.println("[draw] pop");
    }
}
