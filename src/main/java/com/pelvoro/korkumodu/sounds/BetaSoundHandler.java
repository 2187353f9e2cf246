/*
 * Intercepts every client sound before it plays and, for selected vanilla sound paths, substitutes
 * a ModSoundEvents sound passed to ReplaceSoundInstance together with the original instance. Only
 * the minecraft namespace is considered, and the path runs through one if-else chain where the
 * first matching branch wins, so branch order decides which sound a path gets. Paths that match no
 * branch leave the event untouched.
 */
package com.pelvoro.korkumodu.sounds;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BetaSoundHandler {

    @SubscribeEvent
    public static void onPlaySound(PlaySoundEvent event) {
        SoundInstance original = event.getSound();
        if (original == null) return;
        
        ResourceLocation loc = original.m_7904_(); 
        // Any namespace other than minecraft returns here, so only vanilla paths are ever
        // remapped.
        if (loc == null || !"minecraft".equals(loc.m_135827_())) return;

        // The path alone drives the choice, for example block.stone.step or entity.cow.hurt.
        String path = loc.m_135815_();
        SoundEvent replacement = null; 

        // --- SOUND REPLACE SYSTEM ---

        // 1. FOOTSTEPS (Adım Sesleri)
        if (path.startsWith("block.") && path.endsWith(".step")) {
            
            // Bloğa göre adım sesini eşle.
            if (path.contains("stone") || path.contains("deepslate") || path.contains("cobblestone") || path.contains("nether_brick")) {
                replacement = ModSoundEvents.BETA_FOOTSTEP_STONE.get();
            } 
            else if (path.contains("wood") || path.contains("planks") || path.contains("bamboo")) {
                replacement = ModSoundEvents.BETA_FOOTSTEP_WOOD.get();
            } 
            // Çakıl
            else if (path.contains("gravel")) {
                replacement = ModSoundEvents.BETA_FOOTSTEP_GRAVEL.get();
            }
            else if (path.contains("sand") || path.contains("soul_sand")) {
                replacement = ModSoundEvents.BETA_FOOTSTEP_SAND.get();
            } 
            else if (path.contains("snow") || path.contains("powder_snow")) {
                replacement = ModSoundEvents.BETA_FOOTSTEP_SNOW.get();
            } 
            else if (path.contains("wool") || path.contains("carpet")) {
                replacement = ModSoundEvents.BETA_FOOTSTEP_CLOTH.get();
            } 
            // Bunlardan hiçbiri değilse çimen sesi
            else {
                replacement = ModSoundEvents.BETA_FOOTSTEP_GRASS.get();
            }
        } 
        
        // 2. COW SOUNDS (Inek Sesleri)
        else if (path.startsWith("entity.cow.ambient")) {
            replacement = ModSoundEvents.BETA_COW.get();
        }
        else if (path.startsWith("entity.cow.hurt") || path.startsWith("entity.cow.death")) {
            replacement = ModSoundEvents.BETA_COW_HURT.get();
        }

        // 3. CHICKEN SOUNDS (Tavuk Sesleri)
        else if (path.startsWith("entity.chicken.ambient") || path.startsWith("entity.chicken.step")) {
            replacement = ModSoundEvents.BETA_CHICKEN.get();
        }
        else if (path.startsWith("entity.chicken.hurt") || path.startsWith("entity.chicken.death")) {
            replacement = ModSoundEvents.BETA_CHICKEN_HURT.get();
        }

        // 4. PIG SOUNDS
        else if (path.startsWith("entity.pig.ambient")) {
            replacement = ModSoundEvents.BETA_PIG.get();
        }
        else if (path.startsWith("entity.pig.death")) {
            replacement = ModSoundEvents.BETA_PIG_DEATH.get();
        }
        
        // 5. SHEEP SOUNDS
        else if (path.startsWith("entity.sheep")) {
            replacement = ModSoundEvents.BETA_SHEEP.get();
        }

        // 6. CREEPER SOUNDS
        else if (path.startsWith("entity.creeper.primed") || path.startsWith("entity.creeper.hurt")) {
            replacement = ModSoundEvents.BETA_CREEPER.get();
        }
        else if (path.startsWith("entity.creeper.death")) {
            replacement = ModSoundEvents.BETA_CREEPER_DEATH.get();
        }
        
        // 7. SKELETON SOUNDS
        else if (path.startsWith("entity.skeleton.ambient") || path.startsWith("entity.skeleton.shoot")) {
            replacement = ModSoundEvents.BETA_SKELETON.get();
        }     
        else if (path.startsWith("entity.skeleton.hurt")) {
            replacement = ModSoundEvents.BETA_SKELETON_HURT.get();
        }
        else if (path.startsWith("entity.skeleton.death")) {
            replacement = ModSoundEvents.BETA_SKELETON_DEATH.get();
        }

        // 8. ZOMBIE SOUNDS (Zombi Sesleri)
        else if (path.startsWith("entity.zombie.ambient")) {
            replacement = ModSoundEvents.BETA_ZOMBIE.get();
        }
        else if (path.startsWith("entity.zombie.hurt")) {
            replacement = ModSoundEvents.BETA_ZOMBIE_HURT.get();
        }
        else if (path.startsWith("entity.zombie.death")) {
            replacement = ModSoundEvents.BETA_ZOMBIE_DEATH.get();
        }

        // 9. SPIDER SOUNDS
        else if (path.startsWith("entity.spider.ambient")) {
            replacement = ModSoundEvents.BETA_SPIDER.get();
        }
        else if (path.startsWith("entity.spider.hurt") || path.startsWith("entity.spider.death")) {
            replacement = ModSoundEvents.BETA_SPIDER_DEATH.get();
        }

        // 10. SLIME SOUNDS
        else if (path.startsWith("entity.slime.jump") || path.startsWith("entity.slime.squish") || path.startsWith("entity.magma_cube")) {
            replacement = ModSoundEvents.BETA_SLIME.get();
        }
        else if (path.startsWith("entity.slime.attack")) {
            replacement = ModSoundEvents.BETA_SLIME_ATTACK.get();
        }

        // 11. PLAYER SOUNDS
        else if (path.startsWith("entity.player.hurt")) {
            replacement = ModSoundEvents.BETA_PLAYER_HURT.get();
        }
        
        // 12. WEAPON & BLOCK SOUNDS
        else if (path.startsWith("entity.arrow.shoot") || path.startsWith("entity.arrow.hit")) {
            replacement = ModSoundEvents.BETA_BOW.get();
        }
        else if (path.startsWith("entity.generic.explode") || path.startsWith("entity.creeper.explode")) {
            replacement = ModSoundEvents.BETA_EXPLODE.get();
        }
        else if (path.startsWith("block.glass.break") || path.startsWith("block.glass.hit")) {
            replacement = ModSoundEvents.BETA_GLASS.get();
        }
        else if (path.startsWith("block.wooden_door.open") || path.startsWith("block.iron_door.open")) {
            replacement = ModSoundEvents.BETA_DOOR_OPEN.get();
        }
        else if (path.startsWith("block.wooden_door.close") || path.startsWith("block.iron_door.close")) {
            replacement = ModSoundEvents.BETA_DOOR_CLOSE.get();
        }

        // 13. ENVIRONMENT SOUNDS & WATER
        else if (path.startsWith("entity.generic.splash") || path.startsWith("entity.player.splash")) {
            replacement = ModSoundEvents.BETA_SPLASH.get();
        }
        else if (path.startsWith("block.fire.ambient")) {
            replacement = ModSoundEvents.BETA_FIRE.get();
        }
        else if (path.startsWith("item.flintandsteel.use")) {
            replacement = ModSoundEvents.BETA_IGNITE.get();
        }
        else if (path.startsWith("block.lava.ambient")) {
            replacement = ModSoundEvents.BETA_LAVA.get();
        }
        else if (path.startsWith("block.lava.pop")) {
            replacement = ModSoundEvents.BETA_LAVAPOP.get();
        }
        else if (path.startsWith("block.water.ambient")) {
            replacement = ModSoundEvents.BETA_WATER.get();
        }
        else if (path.contains("weather.rain")) {
            return; // Yağmur sesi değiştirilmeden bırakılır
        }

        // A replacement is set only when a branch picked a sound; if building ReplaceSoundInstance
        // throws, setSound is never reached, the message is printed and the original sound plays.
        if (replacement != null) {
            try {
                // Eski sesle yer değiştir
                event.setSound(new ReplaceSoundInstance(replacement, original));
            } catch (Exception e) {
                 // Hata ayıklama için yazdır
                System.out.println("SES HATASI: " + e.getMessage());
            }
        }
    }
}
