/*
 * Holds the difficulty at HARD. On the server, the load handler sets HARD when the level matching
 * ServerLevel.f_46428_ loads. The tick handler then sets HARD again whenever the value read from
 * m_129910_() differs, so a change made elsewhere lasts at most until the end of that tick. The
 * nested client-only class runs before each screen is drawn and locks the difficulty cycle button
 * on the world-creation and options screens.
 */
package com.pelvoro.korkumodu.screen;

import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class GameMode {

    @SubscribeEvent
    public static void onLevelLoad(LevelEvent.Load event) {
        if (event.getLevel() instanceof ServerLevel level) {
            if (level.m_46472_() == ServerLevel.f_46428_) {
                level.m_7654_().m_129827_(Difficulty.HARD, false);
            }
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && event.getServer() != null) {
            if (event.getServer().m_129910_().m_5472_() != Difficulty.HARD) {
                event.getServer().m_129827_(Difficulty.HARD, false);
            }
        }
    }

    @Mod.EventBusSubscriber(modid = "inoperativebinary", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ClientGuiEvents {
        @SubscribeEvent
        public static void onScreenRender(ScreenEvent.Render.Pre event) {
            // This runs every frame, so a button that some other code re-enables is set back again
            // on the next render.
            if (event.getScreen() instanceof CreateWorldScreen) {
                event.getScreen().m_6702_().forEach(child -> {
                    if (child instanceof CycleButton<?> rawButton) {
                        String message = rawButton.m_6035_().getString();
                        // Buttons are found by their label containing "Zorluk" or "Difficulty", so
                        // a label in another language is not matched.
                        if (message.contains("Zorluk") || message.contains("Difficulty")) {
                            @SuppressWarnings("unchecked")
                            CycleButton<Difficulty> difficultyButton = (CycleButton<Difficulty>) rawButton;
                            // The value is only set when it differs, so HARD is not re-applied on
                            // every frame.
                            if (difficultyButton.m_168883_() != Difficulty.HARD) {
                                difficultyButton.m_168892_(Difficulty.HARD);
                            }
                            // On this screen the value is forced to HARD and then f_93623_ is
                            // cleared. On the options screen below, only f_93623_ is cleared and
                            // the value is left as it is.
                            difficultyButton.f_93623_ = false;
                        }
                    }
                });
            }
            if (event.getScreen() instanceof OptionsScreen) {
                event.getScreen().m_6702_().forEach(child -> {
                    if (child instanceof CycleButton<?> rawButton) {
                        String message = rawButton.m_6035_().getString();

                        if (message.contains("Zorluk") || message.contains("Difficulty")) {
                            rawButton.f_93623_ = false;
                        }
                    }
                });
            }
        }
    }
}
