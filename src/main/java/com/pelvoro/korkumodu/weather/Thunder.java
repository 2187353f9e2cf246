/*
 * Every 400 server ticks, checks each player in the server's list. When m_46470_ and m_45527_ pass
 * and the player is at or above one block below the MOTION_BLOCKING height of their column, it
 * spawns an f_20465_ entity at their position with spawn type COMMAND.
 */
package com.pelvoro.korkumodu.weather;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Thunder {
    /**
     * One counter shared by all levels and players, so every player is checked on the same tick;
     * it starts at zero when the class loads.
     */
    private static int timer = 0;
    private static final int INTERVAL = 20 * 20; // 20 saniye

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Counting only the END phase makes the counter advance once per tick; counting both
        // phases would halve the interval.
        if (event.phase != TickEvent.Phase.END) return;

        timer++;
        if (timer >= INTERVAL) {
            timer = 0;

            event.getServer().m_6846_().m_11314_().forEach(player -> {
                ServerLevel level = player.m_284548_();
                if (!level.m_46470_()) return; // Fırtına yoksa işlem yapma

                BlockPos playerPos = player.m_20183_();
                if (!level.m_45527_(playerPos)) return; // Oyuncu açık havada değilse yapma

                // Oyuncunun bulunduğu sütun
                int x = playerPos.m_123341_();
                int z = playerPos.m_123343_();
                // Example: a column height of 70 gives a threshold of 69, so a player at y 69 or
                // higher triggers the spawn and one at y 68 does not.
                int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING, x, z); // en üstteki blok yükseklik

                // Oyuncu en üst bloğun hemen üstündeyse yıldırım düşür
                if (playerPos.m_123342_() >= y - 1) {
                    // Yıldırım efekti oluşturmak için vanilla entity
                    EntityType.f_20465_.m_262496_(level, playerPos, MobSpawnType.COMMAND);
                }
            });
        }
    }

}
