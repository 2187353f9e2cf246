// Stand-in for the host (Minecraft 1.20.1): the game's registries, with the vanilla sounds the host plays by id.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;

public class BuiltInRegistries {
    public static final Registry<SoundEvent> f_256894_ = new Registry<>();
    public static final Registry<EntityType<?>> f_256780_ = new Registry<>();

    static {
        for (String id : new String[] {"ambient.cave", "entity.villager.ambient"}) {
            f_256894_.register(new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id)));
        }
    }
}
