package com.pelvoro.korkumodu.screen;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class Advanchement {
    // Yeni eklediğin adım id'si
    public static final ResourceLocation BEHIND_YOU_ID = new ResourceLocation("inoperativebinary", "by_advancement");

    public static void basarimiVer(ServerPlayer player) {
        // Adımın kendi ID'siyle sunucudan kontrolü
        Advancement advancement = player.m_284548_().m_7654_().m_129889_().m_136041_(BEHIND_YOU_ID);
        if (advancement != null) {
            // Senin ekrana düşecek mesajı etkinleştiren kod
            player.m_8960_().m_135988_(advancement, "code_trigger");
        }
    }
}
