/*
 * Plays a random crackle or whisper sound to one chosen player, driven by the server tick. One
 * static counter does two jobs. Every 600 counts it re-picks a target from the online players.
 * When it reaches the current delay, it plays the sound and then resets both the counter and the
 * delay. The target and timers are static, so they are shared for the whole server.
 */
package com.pelvoro.korkumodu.paranoia;

import com.pelvoro.korkumodu.sounds.ModSoundEvents;

import java.util.List;
import java.util.Random;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary")
public class Halusinasyonlar {

    private static final Random RANDOM = new Random();
    private static ServerPlayer currentTarget = null;
    private static int timer = 0;
    /**
     * The first delay is 1200 ticks, 60 seconds at 20 ticks a second. No target exists before the
     * first pick at tick 600.
     */
    private static int nextSoundDelay = 20 * 60;

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // The event fires in two phases; counting only at END advances the timer once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        timer++;

        // The counter resets after each sound, so re-picks are timed from the last sound. With a
        // delay of 1200, the target is picked at 600 and again at 1200, just before the sound.
        if (timer % 600 == 0) {
            updateTarget(event.getServer().m_129783_());
        }

        if (timer >= nextSoundDelay) {
            // A null target means no one was online at the last pick. The counter and delay still
            // reset either way, so a skipped sound is not retried.
            if (currentTarget != null && currentTarget.m_6084_()) {
                playRandomHallucinationSound(currentTarget);
            }
            // nextInt(1200) gives 0 to 1199, so the new delay is 600 to 1799 ticks. Because it is
            // never under 600, a target re-pick always falls on or before each sound.
            timer = 0;
            // 30 ile 90 saniye arası bekleme süresi
            nextSoundDelay = (20 * 30) + RANDOM.nextInt(20 * 60);
        }
    }

    private static void updateTarget(ServerLevel level) {
        List<ServerPlayer> players = level.m_7654_().m_6846_().m_11314_();
        // An empty list clears the target, so a player who has left is not kept.
        if (players.isEmpty()) {
            currentTarget = null;
            return;
        }

        // Dünyada sadece 1 oyuncu varsa, o kişiyi her zaman hedef al
        if (players.size() == 1) {
            // With one player the random branch would pick the same one; this branch just skips
            // the draw.
            currentTarget = players.get(0);
        } else {
            // 2 veya daha fazla oyuncu varsa kurayı çekerek birini seç
            currentTarget = players.get(RANDOM.nextInt(players.size()));
        }
    }

    public static void playRandomHallucinationSound(ServerPlayer player) {
        // The array is rebuilt from the registry holders on each call, so the sounds must be
        // registered before the first play.
        SoundEvent[] hallucinationSounds = new SoundEvent[] {
                ModSoundEvents.CATIRTI.get(),
                ModSoundEvents.FISILTI.get()
        };

        SoundEvent soundToPlay = hallucinationSounds[RANDOM.nextInt(hallucinationSounds.length)];

        // Sesi oyuncunun tam etrafında çalıyorum
        double x = player.m_20185_();
        double y = player.m_20188_();
        double z = player.m_20189_();

        // Sent to this player's connection alone, so no one else hears it. It plays at the
        // player's own coordinates, in the MASTER category.
        player.f_8906_.m_9829_(new ClientboundSoundPacket(
                BuiltInRegistries.f_256894_.m_263177_(soundToPlay),
                SoundSource.MASTER,
                x, y, z,
                2.0F, // Ses seviyesi
                1.0F, // Pitch
                player.m_217043_().m_188505_()
        ));
    }
}
