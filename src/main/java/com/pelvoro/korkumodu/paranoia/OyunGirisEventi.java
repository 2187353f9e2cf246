/*
 * Client-side effects that run only while m_91092_ is present. On day 1 a yellow "joined the game"
 * line for GHOST_NAME is posted once per dunyaAdi, Chat.gizemliKişiyiOyunaKat is called, and about
 * a second later a cave sound plays. While aktif is true and m_90857_ holds for f_92099_,
 * GHOST_NAME is drawn centred near the top of the HUD. On login the player's own join line is
 * posted and the sound state is cleared.
 */
package com.pelvoro.korkumodu.paranoia;

import java.util.HashSet;
import java.util.Set;

import com.pelvoro.korkumodu.screen.Chat;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "inoperativebinary", value = Dist.CLIENT)
public class OyunGirisEventi {

    /**
     * This is recomputed on every local player tick: it is true only while the day is exactly 1,
     * and onRenderGui reads it.
     */
    public static boolean aktif = false;
    /**
     * The string is shown as it stands in chat and on the HUD, and its width is measured for
     * centring.
     */
    private static final String GHOST_NAME = "01101110 01110111 01101111 01101110 01101011 01101110 01110101";

    private static boolean sesCalindi = false;
    private static long sesBaslangicMs = -1;

    // Her Dunya icin kontrol mecbur
    private static final Set<String> GONDERILEN_DUNYALAR = new HashSet<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (!event.player.m_9236_().m_5776_() || event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.m_91092_() == null) return;

        LocalPlayer localPlayer = mc.f_91074_;
        // The reference comparison limits the work to the local player's own tick, so the ticks of
        // other players in the client level return here.
        if (localPlayer == null || localPlayer != event.player) return;

        Level level = localPlayer.m_9236_();
        String dunyaAdi = mc.m_91092_().m_129910_().m_5462_();
        // For example, a time of 30000 gives day 1, so the day-1 branch covers the whole span from
        // 24000 to 47999.
        long day = level.m_46468_() / 24000L;

        // GÜN 1 KONTROLÜ
        if (day == 1L) {
            aktif = true;

            // Eğer bu Dunyaada daha önce "joined the game" yazısı gitmemişse
            if (!GONDERILEN_DUNYALAR.contains(dunyaAdi)) {

                localPlayer.m_213846_(Component.m_237113_(GHOST_NAME + " joined the game")
                        .m_130940_(ChatFormatting.YELLOW));

                GONDERILEN_DUNYALAR.add(dunyaAdi); // burda kaydetmien gonderildi diye
                Chat.gizemliKişiyiOyunaKat();
                // Starting the timer here arms the delayed sound below. sesCalindi keeps it to one
                // play until onClientLogin clears both fields.
                sesBaslangicMs = System.currentTimeMillis();
            }

        } else {
            aktif = false;
        }

        // 1 saniye sonra mağara sesini çalıyorum
        if (sesBaslangicMs > 0 && !sesCalindi) {
            long gecenSure = System.currentTimeMillis() - sesBaslangicMs;

            // The delay uses wall-clock milliseconds, not ticks. For example, if the timer starts
            // at 5000 ms, the sound plays on the first tick at or after 6000 ms.
            if (gecenSure >= 1000) {
                SoundEvent caveSound = ForgeRegistries.SOUND_EVENTS.getValue(
                        new ResourceLocation("minecraft", "ambient.cave"));

                if (caveSound != null) {
                    level.m_7785_(localPlayer.m_20185_(), localPlayer.m_20186_(), localPlayer.m_20189_(),
                            caveSound, SoundSource.MASTER, 0.75F, 1.0F, false);
                }
                sesCalindi = true;
            }
        }
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {

        // null check
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        if (!mc.f_91066_.f_92099_.m_90857_()) return;

        if (!aktif) return;

        int genislik = event.getWindow().m_85445_();
        // For example, with a width of 400 and a name 120 wide, x = 200 - 60 = 140, which centres
        // the text.
        int x = genislik / 2 - mc.f_91062_.m_92895_(GHOST_NAME) / 2;
        int y = 35;

        event.getGuiGraphics().m_280614_(mc.f_91062_, Component.m_237113_(GHOST_NAME), x, y, 0xFFFFFF, true);
    }

    @SubscribeEvent
    public static void onClientLogin(ClientPlayerNetworkEvent.LoggingIn event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        String oyuncuAdi = mc.f_91074_.m_36316_().getName();

        // O sarı yazıyı ekrana basan yer
        mc.f_91074_.m_213846_(Component.m_237113_(oyuncuAdi + " joined the game").m_130940_(ChatFormatting.YELLOW));

        // Clearing both fields lets the cave sound play again after a later join line.
        // GONDERILEN_DUNYALAR is left as it is, so a world already listed gets no second ghost
        // line.
        sesCalindi = false;
        sesBaslangicMs = -1;
    }
}
