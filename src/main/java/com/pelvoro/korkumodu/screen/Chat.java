/*
 * Watches server chat for two trigger phrases and answers each with delayed messages. The first
 * phrase works only after gizemliKişiyiOyunaKat has set a static flag. The second phrase is
 * counted across all players and fires on every third match. Delays run on a single-thread
 * scheduler, and each delayed task is passed back through execute on the player's m_20194_()
 * before it broadcasts or plays sounds.
 */
package com.pelvoro.korkumodu.screen;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary")
public class Chat {

    /**
     * This string is compared with equals after trimming, so the spacing and digits in chat must
     * match it exactly.
     */
    private static final String SORU_BINARY = "01010111 01101000 01100101 01110010 01100101 00100000 01100001 01110010 01100101 00100000 01111001 01101111 01110101";

    private static final String CEVAP_BINARY = "01000010 01100101 01101000 01101001 01101110 01100100 00100000 01011001 01101111 01110101 00101110";
    private static final String GIZEMLI_ISIM = "<01101110 01110111 01101111 01101110 01101011 01101110 01110101>";

    /**
     * The flag is static and shared by all players. Nothing in this class sets it back to false
     * once gizemliKişiyiOyunaKat has run.
     */
    private static boolean kisiKatildiMi = false;
    private static int spawnSayaci = 0;
    /**
     * There is only one thread, so scheduled tasks run one after another and a long task delays
     * later ones.
     */
    private static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    public static void gizemliKişiyiOyunaKat() {
        kisiKatildiMi = true;
    }

    @SubscribeEvent
    public static void onServerChat(ServerChatEvent event) {
        ServerPlayer player = event.getPlayer();
        if (player == null) return;

        String gönderilenMesaj = event.getRawText().trim();

        // --- 1. trigger ---
        if (gönderilenMesaj.equals(SORU_BINARY) && kisiKatildiMi) {

            // The reply is the name string, one space, then the answer string, sent as a literal
            // text component.
            String tamCevap = GIZEMLI_ISIM + " " + CEVAP_BINARY;

            // Three seconds later the reply is broadcast through m_6846_().m_240416_ rather than
            // sent to the asking player alone.
            scheduler.schedule(() -> player.m_20194_().execute(() -> {
                if (player.m_20194_() != null) {
                    player.m_20194_().m_6846_().m_240416_(
                            Component.m_237113_(tamCevap), false
                    );
                }
            }), 3, TimeUnit.SECONDS);
        }

        // 2. BÖLÜM: 1981 TRIGGERING
        if (gönderilenMesaj.equalsIgnoreCase("1981")) {
            // The count is shared, so three different players each typing "1981" once will also
            // fire it. Resetting to 0 before scheduling makes the fourth match start a new count.
            spawnSayaci++;
            if (spawnSayaci >= 3) {
                spawnSayaci = 0;


                // After 3 seconds this broadcasts the text and plays the "random.cave9" sound of
                // the inoperativebinary namespace at the sender's coordinates at full volume and
                // pitch.
                scheduler.schedule(() -> player.m_20194_().execute(() -> {
                    if (player.m_20194_() != null) {

                        player.m_20194_().m_6846_().m_240416_(
                                Component.m_237113_("B E H I N D  Y O U"), false
                        );

                        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                                SoundEvent.m_262824_(new ResourceLocation("inoperativebinary", "random.cave9")),
                                SoundSource.MASTER, 1.0f, 1.0f);
                    }

                    // This nested task runs one second after the broadcast, about 4 seconds after
                    // the chat line. It calls m_9942_ with "Unknown" only when f_8906_ is not
                    // null.
                    scheduler.schedule(() -> player.m_20194_().execute(() -> {
                        if (player.m_20194_() != null && player.f_8906_ != null) {
                            player.f_8906_.m_9942_(Component.m_237113_("Unknown"));
                        }
                    }), 1, TimeUnit.SECONDS);

                }), 3, TimeUnit.SECONDS);
            }
        }
    }
}
