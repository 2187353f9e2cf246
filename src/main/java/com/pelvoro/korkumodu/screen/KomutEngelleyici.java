/*
 * Cancels any command run by a ServerPlayer unless its lowercased, trimmed text starts with "ib"
 * or is a help form, and sends that player a red refusal message.
 */
package com.pelvoro.korkumodu.screen;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary")
public class KomutEngelleyici {

    @SubscribeEvent
    public static void onCommandRun(CommandEvent event) {
        String komutText = event.getParseResults().getReader().getString().trim().toLowerCase();

        // This is a plain prefix test with no space required, so any command whose text starts
        // with "ib", such as "ibx", also passes.
        if (komutText.startsWith("ib") || komutText.startsWith("/ib")) {
            return;
        }

        // "help" and "/help" pass only as exact text, while arguments are allowed only after
        // "/help "; "help x" is blocked.
        if (komutText.equals("help") || komutText.equals("/help") || komutText.startsWith("/help ")) {
            return;
        }

        // Only sources whose entity is a ServerPlayer are cancelled, so commands from sources
        // without a player entity still run.
        if (event.getParseResults().getContext().getSource().m_81373_() instanceof ServerPlayer player) {
            event.setCanceled(true);
            player.m_213846_(Component.m_237113_("§cYou don't have permission do use this command."));
        }
    }
}
