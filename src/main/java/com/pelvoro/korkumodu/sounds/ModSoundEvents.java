/*
 * Registers this mod's sound events with Forge under the "inoperativebinary" namespace. Each
 * public field calls the private register(String), which queues a supplier on the shared
 * DeferredRegister and returns a RegistryObject handle. None of the SoundEvents is built until
 * register(IEventBus) has attached that DeferredRegister to an event bus and the sound registry
 * event fires. Other code reads the fields and calls get() on them once registration has happened.
 */
package com.pelvoro.korkumodu.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSoundEvents {
    /**
     * Every entry goes through this one DeferredRegister, so its namespace decides the id of every
     * sound below. The static field initializers run on class load and queue all entries before
     * register(IEventBus) can hand the register to a bus.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "inoperativebinary");

    // Ana ses dosyası
    public static final RegistryObject<SoundEvent> SYSTEM_ERROR_SOUND = register("system_error_sound");
    public static final RegistryObject<SoundEvent> MOB_AMBIENCE = register("mob_ambience");
    public static final RegistryObject<SoundEvent> JUMPSCARE_SOUND = register("jumpscare_sound");
    public static final RegistryObject<SoundEvent> CATIRTI = register("catirti");

    public static final RegistryObject<SoundEvent> FISILTI = register("fisilti");
    /**
     * Dots are legal in a resource path, so this id is literally "random.cave9" under the mod
     * namespace, and any lookup must use that dotted form.
     */
    public static final RegistryObject<SoundEvent> CAVE9 = register("random.cave9");
    public static final RegistryObject<SoundEvent> CAVE3 = register("random.cave3");
    public static final RegistryObject<SoundEvent> CAVE14 = register("random.cave14");

    // Eski dosyalar
    public static final RegistryObject<SoundEvent> BETA_FOOTSTEP_GRASS = register("beta_footstep_grass");
    public static final RegistryObject<SoundEvent> BETA_FOOTSTEP_STONE = register("beta_footstep_stone");
    public static final RegistryObject<SoundEvent> BETA_FOOTSTEP_WOOD = register("beta_footstep_wood");
    public static final RegistryObject<SoundEvent> BETA_FOOTSTEP_GRAVEL = register("beta_footstep_gravel");
    public static final RegistryObject<SoundEvent> BETA_FOOTSTEP_CLOTH = register("beta_footstep_cloth");
    public static final RegistryObject<SoundEvent> BETA_FOOTSTEP_SAND = register("beta_footstep_sand");
    public static final RegistryObject<SoundEvent> BETA_FOOTSTEP_SNOW = register("beta_footstep_snow");

    /**
     * Only the string argument reaches the registry. Renaming a field changes nothing at runtime,
     * but changing the string changes the registered id.
     */
    public static final RegistryObject<SoundEvent> BETA_COW = register("beta_cow");
    public static final RegistryObject<SoundEvent> BETA_COW_HURT = register("beta_cow_hurt");
    public static final RegistryObject<SoundEvent> BETA_CHICKEN = register("beta_chicken");
    public static final RegistryObject<SoundEvent> BETA_CHICKEN_HURT = register("beta_chicken_hurt");
    public static final RegistryObject<SoundEvent> BETA_PIG = register("beta_pig");
    public static final RegistryObject<SoundEvent> BETA_PIG_DEATH = register("beta_pig_death");
    public static final RegistryObject<SoundEvent> BETA_SHEEP = register("beta_sheep");
    public static final RegistryObject<SoundEvent> BETA_CREEPER = register("beta_creeper");
    public static final RegistryObject<SoundEvent> BETA_CREEPER_DEATH = register("beta_creeper_death");
    public static final RegistryObject<SoundEvent> BETA_SKELETON = register("beta_skeleton");
    public static final RegistryObject<SoundEvent> BETA_SKELETON_HURT = register("beta_skeleton_hurt");
    public static final RegistryObject<SoundEvent> BETA_SKELETON_DEATH = register("beta_skeleton_death");
    public static final RegistryObject<SoundEvent> BETA_ZOMBIE = register("beta_zombie");
    public static final RegistryObject<SoundEvent> BETA_ZOMBIE_HURT = register("beta_zombie_hurt");
    public static final RegistryObject<SoundEvent> BETA_ZOMBIE_DEATH = register("beta_zombie_death");
    public static final RegistryObject<SoundEvent> BETA_SPIDER = register("beta_spider");
    public static final RegistryObject<SoundEvent> BETA_SPIDER_DEATH = register("beta_spider_death");
    public static final RegistryObject<SoundEvent> BETA_SLIME = register("beta_slime");
    public static final RegistryObject<SoundEvent> BETA_SLIME_ATTACK = register("beta_slime_attack");

    public static final RegistryObject<SoundEvent> BETA_PLAYER_HURT = register("beta_player_hurt");
    public static final RegistryObject<SoundEvent> BETA_BOW = register("beta_bow");
    public static final RegistryObject<SoundEvent> BETA_EXPLODE = register("beta_explode");

    public static final RegistryObject<SoundEvent> BETA_GLASS = register("beta_glass");
    public static final RegistryObject<SoundEvent> BETA_DOOR_OPEN = register("beta_door_open");
    public static final RegistryObject<SoundEvent> BETA_DOOR_CLOSE = register("beta_door_close");
    public static final RegistryObject<SoundEvent> BETA_SPLASH = register("beta_splash");
    public static final RegistryObject<SoundEvent> BETA_FIZZ = register("beta_fizz");
    public static final RegistryObject<SoundEvent> BETA_POP = register("beta_pop");
    public static final RegistryObject<SoundEvent> BETA_CLICK = register("beta_click");
    public static final RegistryObject<SoundEvent> BETA_WOOD_CLICK = register("beta_wood_click");
    public static final RegistryObject<SoundEvent> BETA_FIRE = register("beta_fire");
    public static final RegistryObject<SoundEvent> BETA_IGNITE = register("beta_ignite");
    public static final RegistryObject<SoundEvent> BETA_LAVA = register("beta_lava");
    public static final RegistryObject<SoundEvent> BETA_LAVAPOP = register("beta_lavapop");
    public static final RegistryObject<SoundEvent> BETA_WATER = register("beta_water");
    /**
     * Entries are queued in declaration order as the class initializes, the same as every field
     * above, and none of their suppliers runs before the registry fires.
     */
    public static final RegistryObject<SoundEvent> BETA_LIQUID_SPLASH = register("beta_liquid_splash");

    private static RegistryObject<SoundEvent> register(String name) {
        // The ResourceLocation namespace must stay equal to the one passed to
        // DeferredRegister.create, and the name is used as both the registry key and the event's
        // path. Example: "beta_cow" yields inoperativebinary:beta_cow. A name used twice is
        // rejected by DeferredRegister while the class loads.
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("inoperativebinary", name)));
    }

    /**
     * Overloads the private register by parameter type. Call it once with the mod event bus during
     * mod construction, so the queued suppliers are created when the sound registry event fires.
     */
    public static void register(IEventBus bus) {
        SOUND_EVENTS.register(bus);
    }

}
