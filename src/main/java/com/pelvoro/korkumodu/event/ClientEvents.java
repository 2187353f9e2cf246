/*
 * Client-only Forge listeners that change two screens. When a screen whose class simple name is
 * "WinScreen" is about to open, a CustomCreditsScreen replaces it. After an OptionsScreen builds
 * its widgets, the first widget whose m_6035_ text contains "fov" has its f_93623_ field set to
 * false.
 */
package com.pelvoro.korkumodu.event;

import com.pelvoro.korkumodu.screen.CustomCreditsScreen;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientEvents {

    /**
     * --- EKRAN DEĞİŞİMİ İŞLEMLERİ ---
     */
    @SubscribeEvent
    public static void onScreenOpen(ScreenEvent.Opening event) {
        if (event.getScreen() != null) {
            // The match is on the simple class name rather than instanceof, so any class named
            // WinScreen is replaced, whatever its package.
            String screenClassName = event.getScreen().getClass().getSimpleName();

            // Oyun bitiş ekranı yerine benim CustomCreditsScreen'imi göster
            if (screenClassName.equals("WinScreen")) {
                event.setNewScreen(new CustomCreditsScreen());
            }
        }
    }

    /**
     * --- AYARLAR MENÜSÜNDEN FOV ENGELLEME ---
     * Ayarlar ekranı açıldığında FOV butonunu devre dışı bırakır.
     */
    @SubscribeEvent
    public static void onInitScreen(ScreenEvent.Init.Post event) {
        if (event.getScreen() instanceof OptionsScreen) {
            event.getListenersList().stream()
                    .filter(listener -> listener instanceof AbstractWidget)
                    .map(listener -> (AbstractWidget) listener)
                    .filter(widget -> widget.m_6035_().getString().toLowerCase().contains("fov"))
                    .findFirst()
                    .ifPresent(widget -> widget.f_93623_ = false);
        }
    }
}
