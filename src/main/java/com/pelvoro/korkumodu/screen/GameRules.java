/*
 * Forces the boolean rule net.minecraft.world.level.GameRules.f_46133_ to false in the level
 * matching ServerLevel.f_46428_. It does this once when that level loads and again on any server
 * tick where the rule reads true. The class name matches the library's GameRules, so that type is
 * written out with its full package name.
 */
package com.pelvoro.korkumodu.screen;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class GameRules {

    @SubscribeEvent
    public static void onLevelLoad(LevelEvent.Load event) {
        if (event.getLevel() instanceof ServerLevel level) {
            if (level.m_46472_() == ServerLevel.f_46428_) {
                level.m_46469_().m_46170_(net.minecraft.world.level.GameRules.f_46133_)
                        .m_46246_(false, level.m_7654_());
            }
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && event.getServer() != null) {

            ServerLevel overworld = event.getServer().m_129880_(ServerLevel.f_46428_);

            // Reading the rule first means m_46246_ is only called on ticks where the value has
            // turned true, not on every tick.
            if (overworld != null && overworld.m_46469_().m_46207_(net.minecraft.world.level.GameRules.f_46133_)) {

                overworld.m_46469_().m_46170_(net.minecraft.world.level.GameRules.f_46133_)
                        .m_46246_(false, event.getServer());
            }
        }
    }
}
