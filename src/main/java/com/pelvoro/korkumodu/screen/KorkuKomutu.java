/*
 * Builds the "ib" command tree and registers it when RegisterCommandsEvent fires. "cmd" sends a
 * TerminalPaketi to the caller. "hallucination" plays a random hallucination sound for a player
 * caller. "BLACK_MOB spawn" is limited to permission level 2 and spawns ModEntities.GOLGE at the
 * caller's block position. All of these start with "ib", so KomutEngelleyici lets them through.
 */
package com.pelvoro.korkumodu.screen;

import com.pelvoro.korkumodu.entity.ModEntities;
import com.pelvoro.korkumodu.entity.ModMessages;
import com.pelvoro.korkumodu.paranoia.Halusinasyonlar;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary")
public class KorkuKomutu {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("ib")
                .then(Commands.m_82127_("cmd")
                        .executes(context -> {
                            ModMessages.sendToPlayer(new ModMessages.TerminalPaketi(), context.getSource().m_81375_());
                            return 1;
                        }))
                .then(Commands.m_82127_("hallucination")
                        .executes(context -> {
                            CommandSourceStack source = context.getSource();
                            Entity sourceEntity = source.m_81373_();

                            // A player caller gets the sound and an empty message and the command
                            // returns 1. Any other source gets an empty failure message and
                            // returns 0.
                            if (sourceEntity instanceof ServerPlayer player) {
                                Halusinasyonlar.playRandomHallucinationSound(player);
                                player.m_213846_(Component.m_237113_(""));
                                return 1;
                            }

                            source.m_81352_(Component.m_237113_(""));
                            return 0;
                        }))
                .then(Commands.m_82127_("BLACK_MOB")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82127_("spawn")
                                .executes(context -> {
                                    CommandSourceStack source = context.getSource();
                                    ServerPlayer player = source.m_81375_();
                                    ServerLevel level = player.m_284548_();
                                    BlockPos playerPos = player.m_20183_();

                                    try {
                                        // The call passes a null item, a null player, the COMMAND
                                        // spawn type and the flags true and false. Any exception
                                        // is only printed, and the command still returns 1.
                                        ModEntities.GOLGE.get().m_20592_(level, (ItemStack) null, (Player) null, playerPos, MobSpawnType.COMMAND, true, false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return 1;
                                }))));
    }


    /**
     * Help also listens for RegisterCommandsEvent, so both trees are added to the same dispatcher.
     */
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        register(event.getDispatcher());
    }
}
