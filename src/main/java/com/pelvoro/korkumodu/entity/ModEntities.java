/*
 * Registers a single entity type, "golge", built from the GolgeEntity constructor in the MONSTER
 * category, through a deferred register for the "inoperativebinary" namespace.
 */
package com.pelvoro.korkumodu.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "inoperativebinary");

    /**
     * The builder lambda runs only when the registry fires, so GOLGE can't be read before then.
     */
    public static final RegistryObject<EntityType<GolgeEntity>> GOLGE =
            ENTITIES.register("golge",
                    () -> EntityType.Builder.m_20704_(GolgeEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.8f)
                            .m_20712_(new ResourceLocation("inoperativebinary", "golge").toString()));

    /**
     * Must be called with the event bus that fires registration, or no entry is created.
     */
    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }
}
