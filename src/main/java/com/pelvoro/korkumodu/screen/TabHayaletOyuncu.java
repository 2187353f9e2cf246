/*
 * Draws a hand-made player-list overlay on the client before each GUI render: a row for the local
 * player and, whenever OyunGirisEventi.aktif is set, a second row with a fixed name and the
 * default skin. Nothing is cached; every frame re-reads the player, the key check and the flag,
 * and redraws from scratch, so the rows vanish on the first frame the check fails.
 */
package com.pelvoro.korkumodu.screen;

import com.pelvoro.korkumodu.paranoia.OyunGirisEventi;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary", value = Dist.CLIENT)
public class TabHayaletOyuncu {

    // §k: isim karışık harflerle (obfuscated) gösterilir
    private static final String GHOST_NAME = "§knwonknu"; 
    /**
     * Used only for the second row's icon; it gets the same 8,8 offset, 8 by 8 size and 64 by 64
     * texture size as the local player's skin, so both icons are cut from the same region.
     */
    private static final ResourceLocation GHOST_SKIN = new ResourceLocation("textures/entity/player/wide/steve.png");

    @SubscribeEvent
    public static void onRenderTab(RenderGuiEvent.Pre event) {
        Minecraft mc = Minecraft.m_91087_();
        
        // Returns before any drawing while f_91074_ or f_91073_ is null, because the first row
        // reads f_91074_ for its skin and name.
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        if (mc.f_91066_.f_92099_.m_90857_()) {
            GuiGraphics guiGraphics = event.getGuiGraphics();
            int screenWidth = event.getWindow().m_85445_();
            
            // The row is anchored 80 left of the centre and its box spans startX - 5 to startX +
            // 165, 170 wide; with a screenWidth of 400, startX is 120 and the box runs from 115 to
            // 285.
            int startX = (screenWidth / 2) - 80;
            int startY = 40; 

            // Kendi ismimiz
            guiGraphics.m_280509_(startX - 5, startY - 2, startX + 165, startY + 10, 0x55000000); 
            ResourceLocation playerSkin = mc.f_91074_.m_108560_();
            guiGraphics.m_280163_(playerSkin, startX, startY, 8.0F, 8.0F, 8, 8, 64, 64);
            
            String myName = mc.f_91074_.m_36316_().getName();
            guiGraphics.m_280614_(mc.f_91062_, Component.m_237113_(myName), startX + 12, startY, 0xFFFFFF, true);
            
            // Four one-pixel bars at pingX, +2, +4 and +6 whose tops rise by 2 each (startY + 6 up
            // to startY), all ending at startY + 8, so the staircase is fixed and never reflects a
            // measured latency.
            int pingX = startX + 150;
            guiGraphics.m_280509_(pingX, startY + 6, pingX + 1, startY + 8, 0xFF00FF00);
            guiGraphics.m_280509_(pingX + 2, startY + 4, pingX + 3, startY + 8, 0xFF00FF00);
            guiGraphics.m_280509_(pingX + 4, startY + 2, pingX + 5, startY + 8, 0xFF00FF00);
            guiGraphics.m_280509_(pingX + 6, startY, pingX + 7, startY + 8, 0xFF00FF00);

            
            if (OyunGirisEventi.aktif) {
                // Each box spans y - 2 to y + 10, so 13 below is the first free line: with startY
                // 40 the first box covers 38 to 50 and the second 51 to 63, with no overlap.
                int secondY = startY + 13; 
                
                guiGraphics.m_280509_(startX - 5, secondY - 2, startX + 165, secondY + 10, 0x55000000);
                
                guiGraphics.m_280163_(GHOST_SKIN, startX, secondY, 8.0F, 8.0F, 8, 8, 64, 64);
                
                
                guiGraphics.m_280614_(mc.f_91062_, Component.m_237113_(GHOST_NAME), startX + 12, secondY, 0xFFFFFF, true);
                
                int hayaletPingX = startX + 150;
                guiGraphics.m_280509_(hayaletPingX, secondY + 6, hayaletPingX + 1, secondY + 8, 0xFF00FF00);
                guiGraphics.m_280509_(hayaletPingX + 2, secondY + 4, hayaletPingX + 3, secondY + 8, 0xFF00FF00);
                guiGraphics.m_280509_(hayaletPingX + 4, secondY + 2, hayaletPingX + 5, secondY + 8, 0xFF00FF00);
                guiGraphics.m_280509_(hayaletPingX + 6, secondY, hayaletPingX + 7, secondY + 8, 0xFF00FF00);
            }
        }
    }
}
