/*
 * Declares three boolean options in a "vhs_effects" section, builds the spec and registers it as a
 * common config file named "inoperativebinary-common.toml", all inside the static initializer, so
 * this happens when the class is first initialised. The three getters read their option once the
 * spec reports it is loaded and otherwise return true, which matches each option's defined
 * default.
 */
package com.pelvoro.korkumodu.config;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "inoperativebinary", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModConfig {

    public static final ForgeConfigSpec COMMON_SPEC;
    
    public static final ForgeConfigSpec.BooleanValue ENABLE_VHS_SCANLINE;
    public static final ForgeConfigSpec.BooleanValue NARROW_SCREEN_ENABLED;
    public static final ForgeConfigSpec.BooleanValue TAPE_TEXTS_ENABLED;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        
        builder.comment("Inoperative Binary - VHS Visual Effects Configuration").push("vhs_effects");
        
        ENABLE_VHS_SCANLINE = builder
                .comment("Her 10 saniyede bir ekrandan gecen siyah VHS tarama cizgisini (scanline) aktif eder.")
                .define("enableScanlineEffect", true);
                
        NARROW_SCREEN_ENABLED = builder
                .comment("Ekranin yanlarina siyah VHS daraltma bantlari ekler.")
                .define("narrowScreenEnabled", true);
                
        TAPE_TEXTS_ENABLED = builder
                .comment("Ekranda VHS kaset yazilarinin (REC, PLAY, Tarih) gorunurlugunu ayarlar.")
                .define("tapeTextsEnabled", true);
        
        builder.pop();
        COMMON_SPEC = builder.build();
        
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, COMMON_SPEC, "inoperativebinary-common.toml");
    }

    @SubscribeEvent
    public static void onConfigLoad(final ModConfigEvent.Loading event) {
    }

    public static boolean isScanlineEnabled() {
        // Values are read only after the spec reports loaded; before that the getter falls back to
        // the default.
        if (COMMON_SPEC != null && COMMON_SPEC.isLoaded()) {
            return ENABLE_VHS_SCANLINE.get();
        }
        // true mirrors the default given to define, so the result is the same before and after the
        // file loads when the option is untouched.
        return true; // Varsayılan olarak açık
    }
    
    public static boolean isNarrowScreenEnabled() {
        if (COMMON_SPEC != null && COMMON_SPEC.isLoaded()) {
            return NARROW_SCREEN_ENABLED.get();
        }
        return true; // Varsayılan
    }
    
    public static boolean isTapeTextsEnabled() {
        if (COMMON_SPEC != null && COMMON_SPEC.isLoaded()) {
            return TAPE_TEXTS_ENABLED.get();
        }
        return true; // Varsayılan
    }
}
