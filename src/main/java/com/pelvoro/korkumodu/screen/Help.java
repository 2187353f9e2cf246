/*
 * Registers a "help" command that ignores any arguments, replies to the source with one fixed
 * line, and returns 1. KomutEngelleyici lets "help" through, so players see this reply.
 */
package com.pelvoro.korkumodu.screen;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Help {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(Commands.m_82127_("help")
                .executes(context -> {
                    context.getSource().m_243053_(Component.m_237113_("There is no one in this world who can help you."));
                    // Brigadier treats the returned 1 as the command's result count.
                    return 1;
                }));
    }
}
