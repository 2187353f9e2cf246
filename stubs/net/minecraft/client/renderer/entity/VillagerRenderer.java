// Stand-in for the host (Minecraft 1.20.1): the vanilla villager renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.Villager;

public class VillagerRenderer extends EntityRenderer<Villager> {
    /**
     * No villager model is baked from the context here, unlike the host renderer.
     */
    public VillagerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(Villager villager) {
        return new ResourceLocation("textures/entity/villager/villager.png");
    }
}
