/*
 * Hands each player, once, a written book titled "DON'T LOOK!!!", and on the client counts ticks
 * after such a book's screen closes before calling m_91395_. From day 2 (m_46468_ / 24000) the
 * server tick rolls a tiny chance per player per tick in every level, then sets
 * LanetliKitapVerildi in the player's persistent data to stop further rolls. The nested
 * ClientOlaylari class shares the static kitapKapatildi and crashSayaci fields: onScreenClose sets
 * them and onClientTick reads them.
 */
package com.pelvoro.korkumodu.paranoia;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.BookViewScreen;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class KitapKorkusu {


    /**
     * Written only by onScreenClose and read by onClientTick. No path sets it back to false.
     */
    private static boolean kitapKapatildi = false;
    private static int crashSayaci = 0;


    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        for (ServerLevel level : event.getServer().m_129785_()) {
            long toplamTick = level.m_46468_();
            long mevcutGun = toplamTick / 24000;

            // 2. günden itibaren kontrol başlasın
            if (mevcutGun >= 2) {
                for (Player player : level.m_6907_()) {
                    CompoundTag data = player.getPersistentData();

                    if (!data.m_128471_("LanetliKitapVerildi")) {
                        // Her tick %0.005 ihtimal
                        if (level.f_46441_.m_188501_() < 0.00005f) {
                            kitabiOyuncuyaVer(player);
                            // İşaretle: Bu oyuncuya bir daha verme
                            data.m_128379_("LanetliKitapVerildi", true);
                        }
                    }
                }
            }
        }
    }


    private static void kitabiOyuncuyaVer(Player player) {
        ItemStack yaziliKitap = new ItemStack(Items.f_42615_);
        CompoundTag tag = new CompoundTag();

        tag.m_128359_("title", "DON'T LOOK!!!");
        tag.m_128359_("author", "unknown");

        ListTag sayfalar = new ListTag();

        // The only page holds a JSON text component stored as a string.
        sayfalar.add(StringTag.m_129297_("{\"text\":\"The moment you close this book, the game will crash.\"}"));

        tag.m_128365_("pages", sayfalar);
        yaziliKitap.m_41751_(tag);

        // When m_36054_ returns false, the same stack goes on to m_36176_ as the fallback path.
        if (!player.m_150109_().m_36054_(yaziliKitap)) {
            player.m_36176_(yaziliKitap, false);
        }
    }

    @Mod.EventBusSubscriber(modid = "inoperativebinary", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ClientOlaylari {

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            if (event.phase != TickEvent.Phase.END) return;

            if (kitapKapatildi) {
                crashSayaci++;
                // The call is reached on the 20th END-phase tick after the flag is set. The
                // counter is not reset afterwards, so the call repeats on every later tick.
                if (crashSayaci >= 20) {
                    Minecraft.m_91087_().m_91395_();
                }
            }
        }

        @SubscribeEvent
        public static void onScreenClose(ScreenEvent.Closing event) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ == null) return;

            // ekran: BookViewScreen mı?
            if (event.getScreen() instanceof BookViewScreen) {

                // eldeki itemi kontrol ediyoruz
                ItemStack elindekiItem = mc.f_91074_.m_21205_();


                // The held m_21205_ stack is checked, not the book shown on the screen. m_41782_
                // is tested before m_41783_ is read, and the title must match exactly, including
                // case.
                if (elindekiItem.m_150930_(Items.f_42615_) && elindekiItem.m_41782_()) {
                    String title = elindekiItem.m_41783_().m_128461_("title");

                    if ("DON'T LOOK!!!".equals(title)) {
                        kitapKapatildi = true;
                        crashSayaci = 0;
                    }
                }
            }
        }
    }
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("ib")
                .then(Commands.m_82127_("BOOK")
                        .then(Commands.m_82127_("give")
                                .executes(context -> {
                                    Entity entity = context.getSource().m_81373_();


                                    if (entity instanceof Player player) {
                                        kitabiOyuncuyaVer(player);
                                        // The command sets the same flag as the random path, so a
                                        // player who used it is excluded from the random gift. The
                                        // command itself ignores the flag and gives a book every
                                        // time.
                                        player.getPersistentData().m_128379_("LanetliKitapVerildi", true);


                                        context.getSource().m_288197_(() -> Component.m_237113_("Look Inventory."), false);
                                    }
                                    return 1;
                                }))
                )
        );
    }
}
