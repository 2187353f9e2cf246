/*
 * A text-entry screen that lets the player toggle three ModConfig booleans by typing exact
 * commands. Typed characters accumulate in inputText, the key handler interprets Backspace, Enter
 * and Escape, and the render method redraws the panel, the green prompt and any lastError each
 * frame from those two fields. Enter matches the trimmed, lowercased text against fixed strings,
 * sets and saves the matching config value, clears the error and plays a bell; any other non-empty
 * text sets lastError instead. The game keeps running underneath because the pause check returns
 * false.
 */
package com.pelvoro.korkumodu.screen;

import com.pelvoro.korkumodu.config.ModConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import org.lwjgl.glfw.GLFW;

public class TerminalScreen extends Screen {

    /**
     * Holds everything typed since the last Enter; only Backspace shortens it and Enter always
     * empties it.
     */
    private String inputText = "";
    /**
     * While empty, no error line is drawn; an unknown command sets it, and typing, a successful
     * Backspace or a recognised command clears it.
     */
    private String lastError = "";

    public TerminalScreen() {
        super(Component.m_237113_("Inoperative Binary Command Screen"));
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Arka planı karart
        this.m_280273_(guiGraphics);

        // Ekran boyutları
        int screenW = this.f_96543_; 
        int screenH = this.f_96544_; 
        int w = 320;
        int h = 180;
        // Centres the 320 by 180 panel: on a 480 by 270 screen startX is 80 and startY is 45; on a
        // screen narrower than 320, startX goes negative and the panel is cut off on both sides.
        int startX = (screenW - w) / 2;
        int startY = (screenH - h) / 2;
        
        // Must stay paired with the closing call at the end of the method; the 500 z offset lifts
        // the panel above other content, and without the closing call the offset would carry into
        // later drawing.
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(0, 0, 500.0F); // Z-Index 500
        
        // Hedef dar ekran genişliği (426)
        int narrowTargetWidth = 16 * 80 / 3; 
        boolean isWidescreen = false;
        if (isWidescreen) {
            int barWidth = (screenW - narrowTargetWidth) / 2;
            if (barWidth > 0) {
                // Kenarlara siyah şeritler
                guiGraphics.m_280024_(0, 0, barWidth, screenH, 0xFF000000, 0xFF000000);
                guiGraphics.m_280024_(screenW - barWidth, 0, screenW, screenH, 0xFF000000, 0xFF000000);
            }
        }
        
        // Arka plan (Terminal Paneli) - Tam siyah opak
        guiGraphics.m_280024_(startX, startY, startX + w, startY + h, 0xFF000000, 0xFF000000);
        
        // Siyah panele ince beyaz çizgi (Border)
        guiGraphics.m_280024_(startX, startY, startX + w, startY + 2, 0xFFFFFFFF, 0xFFFFFFFF); 
        guiGraphics.m_280024_(startX, startY + h - 2, startX + w, startY + h, 0xFFFFFFFF, 0xFFFFFFFF); 
        guiGraphics.m_280024_(startX, startY, startX + 2, startY + h, 0xFFFFFFFF, 0xFFFFFFFF); 
        guiGraphics.m_280024_(startX + w - 2, startY, startX + w, startY + h, 0xFFFFFFFF, 0xFFFFFFFF); 
        
        // Başlık
        String headerText = "Inoperative Binary Command Screen. All Rights Reserved. (C)";
        guiGraphics.m_280056_(this.f_96547_, headerText, startX + 10, startY + 10, 0xFFFFFFFF, false);
        
        // Yeşil Terminal Girişi
        String playerName = Minecraft.m_91087_().f_91074_ != null ? Minecraft.m_91087_().f_91074_.m_7755_().getString() : "Player";
        
        // Blinking Cursor Mantığı
        boolean showCursor = (System.currentTimeMillis() / 500) % 2 == 0;
        String cursor = showCursor ? "_" : "";
        
        // With no player the fallback name is used, so typing vhs shows Player/>vhs_ while the
        // cursor is on.
        String prompt = playerName + "/>" + inputText + cursor;
        guiGraphics.m_280056_(this.f_96547_, prompt, startX + 10, startY + 30, 0xFF00FF00, false); // GREEN
        
        // Hata mesajı varsa göster
        if (!lastError.isEmpty()) {
            // Drawn 15 pixels under the prompt line, so the error and the prompt never share a
            // line.
            guiGraphics.m_280056_(this.f_96547_, lastError, startX + 10, startY + 45, 0xFFFF0000, false);
        }
        
        // z-layerı sıfırla
        guiGraphics.m_280168_().m_85849_();
    }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) { // charTyped -> m_5534_
        lastError = ""; // Yazarken hatayı temizle
        // Every character delivered here is appended as it is; Backspace and Enter are handled in
        // m_7933_.
        inputText += codePoint;
        return true;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == GLFW.GLFW_KEY_BACKSPACE) { // BACKSPACE
            // On empty input Backspace is not consumed here and falls through to the later checks
            // and then to super.
            if (!inputText.isEmpty()) {
                inputText = inputText.substring(0, inputText.length() - 1);
                lastError = ""; // Silmede hatayı temizle
                return true;
            }
        }
        
        if (keyCode == GLFW.GLFW_KEY_ENTER) {
            // Trimming and lowercasing let "  VHS Effect = TRUE " match, but the inner spacing
            // must be exact: vhs effect=true is reported as unknown.
            String command = inputText.trim().toLowerCase();
            
            // Komutlar ve Ses Oynatma

            // Komut 1: narrow screen enabled = true/false
            if (command.equals("narrow screen enabled = true")) {
                // Each recognised command sets its value and then saves COMMON_SPEC, in that
                // order, so the saved state already holds the new value.
                ModConfig.NARROW_SCREEN_ENABLED.set(true);
                ModConfig.COMMON_SPEC.save();
                lastError = ""; // Hata yok
                playBellSound(); // Başarılıysa çan
            } else if (command.equals("narrow screen enabled = false")) {
                ModConfig.NARROW_SCREEN_ENABLED.set(false);
                ModConfig.COMMON_SPEC.save();
                lastError = ""; // Hata yok
                playBellSound(); // Başarılıysa çan
            }
            // Komut 2: tape texts enabled = true/false
            else if (command.equals("tape texts enabled = true")) {
                ModConfig.TAPE_TEXTS_ENABLED.set(true);
                ModConfig.COMMON_SPEC.save();
                lastError = "";
                playBellSound(); // Başarılıysa çan
            } else if (command.equals("tape texts enabled = false")) {
                ModConfig.TAPE_TEXTS_ENABLED.set(false);
                ModConfig.COMMON_SPEC.save();
                lastError = "";
                playBellSound(); // Başarılıysa çan
            }
            // Komut 3: vhs effect = true/false
            else if (command.equals("vhs effect = true")) {
                ModConfig.ENABLE_VHS_SCANLINE.set(true);
                ModConfig.COMMON_SPEC.save();
                lastError = "";
                playBellSound(); // Başarılıysa çan
            } else if (command.equals("vhs effect = false")) {
                ModConfig.ENABLE_VHS_SCANLINE.set(false);
                ModConfig.COMMON_SPEC.save();
                lastError = "";
                playBellSound(); // Başarılıysa çan
            }
            // Bilinmeyen komut
            else if (!command.isEmpty()) {
                lastError = "Invalid or unknown command.";
                // Hata çıkınca ses çalmıyoruz
            }

            // Reached on every Enter, recognised or not, so a failed command must be typed again
            // in full.
            inputText = ""; // Kutuyu her halükarda sıfırla
            return true;
        }
        
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            // Escape is consumed here and returns before super sees it.
            this.f_96541_.m_91152_(null);
            return true;
        }

        // Every other key, and Backspace on empty input, goes to the Screen default handling.
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    // Ses çalma fonksiyonu
    private void playBellSound() {
        // Guarded because the sound is played through f_91074_; with no player the command still
        // takes effect, only silently.
        if (Minecraft.m_91087_().f_91074_ != null) {
             // Ses kaynağı: random.bell_use1
            ResourceLocation soundLoc = new ResourceLocation("inoperativebinary", "random.bell_use1");
            SoundEvent soundEvent = SoundEvent.m_262824_(soundLoc);
            
             // Volume (ses seviyesi) ve Pitch (perde) standart
            Minecraft.m_91087_().f_91074_.m_5496_(soundEvent, 1.0f, 1.0f);
        }
    }

    @Override
    public boolean m_7043_() { // isPauseScreen -> m_7043_
        return false; // Oyunu pause etmiyor
    }
}
