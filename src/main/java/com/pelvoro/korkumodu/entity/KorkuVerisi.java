/*
 * Saved world data holding one long, sonYasananGun, written to and read from NBT under that same
 * key. get fetches or creates it under the name "korku_verisi" from a data storage reached through
 * the server, using load for saved data and the constructor for new data. A new instance starts at
 * -5; load replaces that value with the stored one.
 */
package com.pelvoro.korkumodu.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class KorkuVerisi extends SavedData {
    
    // Başlangıç değeri -5
    public long sonYasananGun = -5; 

    public static KorkuVerisi get(ServerLevel level) {
        // Overworld'ün veri deposundan veriyi yükle/oluştur
        return level.m_7654_().m_129783_().m_8895_().m_164861_(
            KorkuVerisi::load, 
            KorkuVerisi::new, 
            "korku_verisi" // Dosya ismi
        );
    }

    public static KorkuVerisi load(CompoundTag tag) {
        KorkuVerisi veri = new KorkuVerisi();
        veri.sonYasananGun = tag.m_128454_("sonYasananGun");
        return veri;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128356_("sonYasananGun", sonYasananGun);
        return tag;
    }
}
