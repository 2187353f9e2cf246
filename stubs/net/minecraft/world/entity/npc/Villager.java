// Stand-in for the host (Minecraft 1.20.1): a villager.
package net.minecraft.world.entity.npc;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Villager extends Mob {
    public Villager(EntityType<? extends Villager> type, Level level) {
        super(type, level);
    }

    @Override
    protected SoundEvent m_7515_() {
        // Always ambient; Minecraft's returns null asleep, a trade sound when trading.
        return BuiltInRegistries.f_256894_.getValue(new ResourceLocation("entity.villager.ambient"));
    }
}
