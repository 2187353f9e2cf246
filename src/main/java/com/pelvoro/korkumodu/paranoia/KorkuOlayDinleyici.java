package com.pelvoro.korkumodu.paranoia;

import com.pelvoro.korkumodu.entity.GolgeEntity;
import com.pelvoro.korkumodu.entity.KorkuVerisi;
import com.pelvoro.korkumodu.entity.ModEntities;
import com.pelvoro.korkumodu.screen.KorkuKomutu;

import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary")
public class KorkuOlayDinleyici {

    private static final Random random = new Random();

    private static long sonKontrolEdilenGun = -1;

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        KorkuKomutu.register(event.getDispatcher());
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        if (event.level instanceof ServerLevel level) {

            // sadece Overworld kontrolü
            if (level.m_46472_() != Level.f_46428_) return;

            // Oyun içi toplam tick sayısını alıyorum
            long oyunZamani = level.m_46467_();

            // Kaçıncı gün olduğunu hesaplıyorum
            long suAnkiGun = oyunZamani / 24000;

            // Eğer gün değiştiyse verilerimi evriliyorum
            if (suAnkiGun != sonKontrolEdilenGun) {
                sonKontrolEdilenGun = suAnkiGun;

                // İlk 10 gün buraya girmesin
                if (suAnkiGun < 10) return;

                KorkuVerisi veri = KorkuVerisi.get(level);

                // Son yaşanan gün ile şuanki gün arasındaki farkı buluyoruz
                long gecenGun = suAnkiGun - veri.sonYasananGun;

                // Eğer son olaydan bu yana 3 gün veya daha az geçtiyse çık
                if (gecenGun <= 3) return;

                int sans = random.nextInt(100) + 1;

                // %30 ihtimal
                if (sans <= 30) {

                    // Gölgeyi oluşturulabildiği ilk oyuncunun yanında doğuruyorum
                    for (ServerPlayer player : level.m_6907_()) {

                        GolgeEntity golge = ModEntities.GOLGE.get().m_20615_(level);

                        if (golge != null) {
                            // Oyuncunun konumuna yerleştir
                            golge.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), 0.0F, 0.0F);

                            level.m_7967_(golge);

                            // Güncel günü kaydediyoruz
                            veri.sonYasananGun = suAnkiGun;
                            veri.m_77762_();


                            return;
                        }
                    }
                }
            }
        }
    }
}
