/*
 * Clears the player's m_21205_ stack through esyaSil, either on demand through the "/ib
 * DELETE_ITEM" command or from the server-side player tick when a new day is reached. The day is
 * the m_46468_ value divided by 24000. Each player's persistent data stores the last day handled
 * and a flag for the first removal, so the check runs at most once per new day for each player.
 * The first qualifying day always removes the item, and later days remove it with a 40 percent
 * chance.
 */
package com.pelvoro.korkumodu.paranoia;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Random;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary")
public class ItemSilici {

    private static final Random random = new Random();

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(Commands.m_82127_("ib")
                .then(Commands.m_82127_("DELETE_ITEM")
                        .executes(context -> {
                            // esyaSil gets whatever player m_81375_ yields, and the command
                            // returns 1 whether or not a stack was actually cleared.
                            ServerPlayer player = context.getSource().m_81375_();

                            esyaSil(player);
                            return 1;
                        })
                )
        );
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Sadece sunucu tarafında çalışması için
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            Player player = event.player;
            Level level = player.m_9236_();
            // Her oyuncunun durumu kendi kalıcı verisinde, dünyasıyla birlikte kaydedilir
            CompoundTag veri = player.getPersistentData();

            // Daytime/Gun kontrolü
            long mevcutGun = level.m_46468_() / 24000;

            // Eğer gün 1'i geçtiyse
            if (mevcutGun > veri.m_128454_("sonKontrolEdilenGun") && mevcutGun > 1) {

                if (!veri.m_128471_("ilkSilmeGerceklesti")) {
                    // İlk seferde %100 sil
                    esyaSil(player);
                    veri.m_128379_("ilkSilmeGerceklesti", true);
                    veri.m_128356_("sonKontrolEdilenGun", mevcutGun);

                } else {
                    // <--- İLK SEFERDEN SONRA ARTIK KODUM "40" SAYISI ÜZERİNDEN ÇALIŞACAK --->

                    // 0-99 arası bir şans.
                    if (random.nextInt(100) < 40) {
                        esyaSil(player);
                    }
                    veri.m_128356_("sonKontrolEdilenGun", mevcutGun);
                }
            }
        }
    }

    private static void esyaSil(Player player) {
        ItemStack elindekiEsya = player.m_21205_();
        // Eşya havada değilse sil
        if (!elindekiEsya.m_41619_()) {
            elindekiEsya.m_41764_(0);
        }
    }
}
