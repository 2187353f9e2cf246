/*
 * Client-side effects driven by a stage number shared through static fields. korkuEfektiniUygula
 * stores the stage and plays a sound, and onRenderGui reads the same fields once per frame. Stages
 * 1–3 jitter two of the player's values with growing strength, and stages 2–3 also flash a
 * translucent image between side margins. Stage 4 plays the jumpscare sound, clears the stage and
 * opens a 50 ms window for a full-screen image. Stage 0, or any value outside 1–4, stops the
 * jitter and the flash without playing a sound.
 */
package com.pelvoro.korkumodu.entity;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary", value = Dist.CLIENT)
public class ClientKorkuYonetici {

    private static final ResourceLocation AMBIENCE_SOUND = new ResourceLocation("inoperativebinary", "mob/mob_sound_ambience");
    private static final ResourceLocation JUMPSCARE_SOUND = new ResourceLocation("inoperativebinary", "random/jumpscare");
    private static final ResourceLocation DONT_TRUST_IMG = new ResourceLocation("inoperativebinary", "textures/block/dont_trust_him.png");
    private static final ResourceLocation JUMPSCARE_IMG = new ResourceLocation("inoperativebinary", "textures/entity/jumpscare.png");

    /**
     * Only values 1–3 drive the jitter and 2–3 the flash; 4 is turned back into 0 as soon as it
     * arrives.
     */
    private static int aktifAsama = 0;
    /**
     * Time in ms of the last flash toggle, compared with the current time to pace the flashing.
     */
    private static long sonResimZamani = 0;
    private static boolean resimGosterilsinMi = false;
    /**
     * Time in ms until which the jumpscare image is drawn; the initial 0 is always in the past, so
     * nothing shows until stage 4 arrives.
     */
    private static long jumpscareBitisZamani = 0;

    private static final Random random = new Random();

    public static void korkuEfektiniUygula(int asama) {
        // The stage is stored before the player check, so it is kept even when there is no player
        // yet.
        aktifAsama = asama;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        if (asama == 1) {
            mc.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SoundEvent.m_262824_(AMBIENCE_SOUND), 1.0F, 0.2F));
        } else if (asama == 2) {
            mc.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SoundEvent.m_262824_(AMBIENCE_SOUND), 1.0F, 0.6F));
        } else if (asama == 3) {
            mc.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SoundEvent.m_262824_(AMBIENCE_SOUND), 1.0F, 1.0F));
        } else if (asama == 4) {
            // Clearing the stage and the flash flag stops both the jitter block and the flash
            // block on the next frame, while the jumpscare image keeps showing for its own time
            // window.
            aktifAsama = 0; // Efekti sıfırla ki kamera artık titremesin
            resimGosterilsinMi = false;
            mc.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SoundEvent.m_262824_(JUMPSCARE_SOUND), 1.0F, 1.0F));
            jumpscareBitisZamani = System.currentTimeMillis() + 50; // Jumpscare resmini ekranda 50 ms tut
        }
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
        // Post fires after every overlay; only the hotbar's shakes the camera and draws the images, once a frame.
        if (!event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) return;
        Minecraft mc = Minecraft.m_91087_();
        // Effects are skipped when there is no player or when f_91080_ is set.
        if (mc.f_91074_ == null || mc.f_91080_ != null) return;

        long suAnkiZaman = System.currentTimeMillis();
        GuiGraphics guiGraphics = event.getGuiGraphics();
        int width = mc.m_91268_().m_85445_();
        int height = mc.m_91268_().m_85446_();

        // --- YALPANI KAMERA TİTREME SİSTEMİ ---
        if (aktifAsama > 0 && aktifAsama < 4) {
            // Each value moves by a random amount in [-0.5, 0.5) times this factor: stage 1 gives
            // 0.4, so up to ±0.2; stage 3 gives 1.2, so up to ±0.6.
            float sarsintiMiktari = aktifAsama * 0.4F; // Asama arttıkça direkt kamera titremesi
            mc.f_91074_.m_146926_(mc.f_91074_.m_146909_() + (random.nextFloat() - 0.5F) * sarsintiMiktari);
            mc.f_91074_.m_146922_(mc.f_91074_.m_146908_() + (random.nextFloat() - 0.5F) * sarsintiMiktari);
        }

        // --- DON'T TRUST HIM RESİM SİSTEMİ VE KESİNTİLİ YANIP SÖNME ---
        if (aktifAsama >= 2 && aktifAsama < 4) {
            // Hızlı flaş efekti (0.01 saniyede bir açıp kapatır)
            if (suAnkiZaman - sonResimZamani >= 10) { 
                // The flag flips at most once every 10 ms, but this runs once a frame, so at 60
                // fps (about 16.7 ms per frame) it flips on every frame and the image shows on
                // every other frame.
                resimGosterilsinMi = !resimGosterilsinMi;
                sonResimZamani = suAnkiZaman;
            }

            if (resimGosterilsinMi) {
                float opaklik = (aktifAsama == 2) ? 0.30F : 0.70F; // %30 ve %70 opaklık
                RenderSystem.enableBlend();
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, opaklik);
                // Resmi iki yandan boşluk bırakarak ekranın ortasına çiziyoruz
                int barGenisligi = (int)(width * 0.15F); // Her iki yanda ekranın %15'i kadar boşluk
                // For example, a width of 400 gives margins of 60 on each side and an image 280
                // wide, drawn at full height.
                int yeniGenislik = width - (barGenisligi * 2);
                // The whole 128x128 texture is stretched to fill that rectangle.
                guiGraphics.m_280411_(DONT_TRUST_IMG, barGenisligi, 0, yeniGenislik, height, 0, 0, 128, 128, 128, 128);
                // The shader colour is global render state, so it is set back to opaque white
                // before later GUI drawing would pick up the reduced alpha.
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                RenderSystem.disableBlend();
            }
        }

        // --- JUMPSCARE (YALPANI KORKU) RESMİ ---
        if (suAnkiZaman < jumpscareBitisZamani) {
            RenderSystem.enableBlend();
            // The whole 100x100 texture is stretched over the full window size.
            guiGraphics.m_280411_(JUMPSCARE_IMG, 0, 0, width, height, 0, 0, 100, 100, 100, 100);
            RenderSystem.disableBlend();
        }
    }
}
