/*
 * Turns a player's view 90 degrees to one side, chosen at random, and plays a sound at their
 * position. The "/ib HEAD_TURNER" command does this for the executing player. The automatic path
 * turns every player in the Overworld once a single static counter of Overworld END-phase ticks
 * reaches 30000, and then resets the counter. The counter is shared by the whole server and is not
 * saved, so it starts again from zero each time the class loads.
 */
package com.pelvoro.korkumodu.paranoia;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Collections;
import java.util.Random;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class KafaCevirici {

    // 30000 tick (25 dakika)
    private static final int YIRMI_BES_DAKIKA_TICK = 20 * 60 * 25;
    /**
     * Only Overworld ticks on the server side increment this, because onWorldTick returns early
     * for client levels and for every other dimension.
     */
    private static int tickSayaci = 0;
    private static final Random RANDOM = new Random();

    // --- OYUNCUYU zorla SAĞA VEYA SOLA DÖNDÜREN METOT ---
    public static void kafayiAnidenCevir(ServerPlayer player) {
        if (player == null) return;

        float donmeYonu = RANDOM.nextBoolean() ? 90.0f : -90.0f;
        // Only the value from m_146908_ changes. Position and the m_146909_ value are passed back
        // unchanged. For example, 170 becomes 260 or 80, and the result is not wrapped into a
        // range here.
        float yeniKafaYonu = player.m_146908_() + donmeYonu;

        player.f_8906_.m_9780_(
                player.m_20185_(),
                player.m_20186_(),
                player.m_20189_(),
                yeniKafaYonu,
                player.m_146909_(),
                Collections.emptySet()
        );

        // Oyuncunun konumunda ses çal
        ResourceLocation sesYolu = new ResourceLocation("inoperativebinary", "random.cave3");
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvent.m_262824_(sesYolu), SoundSource.AMBIENT, 1.0F, 1.0F);
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.level.m_5776_()) {
            ServerLevel world = (ServerLevel) event.level;


            if (world.m_46472_() != Level.f_46428_) return;

            tickSayaci++;

            // With >= and a reset to zero, the turn fires on the 30000th counted tick and again
            // after every further 30000.
            if (tickSayaci >= YIRMI_BES_DAKIKA_TICK) {
                tickSayaci = 0;

                // Overworld'deki tüm oyuncuların kafasını çeviriyoruz
                for (ServerPlayer player : world.m_6907_()) {
                    kafayiAnidenCevir(player);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(Commands.m_82127_("ib")
                .then(Commands.m_82127_("HEAD_TURNER")
                        .executes(context -> {
                            // A source whose entity is not a ServerPlayer is skipped without a
                            // message, yet the command still returns 1.
                            Entity entity = context.getSource().m_81373_();
                            if (entity instanceof ServerPlayer player) {
                                kafayiAnidenCevir(player);
                            }
                            return 1;
                        }))
        );
    }
}
