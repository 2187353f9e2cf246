/*
 * Draws the golge as a humanoid mob, using a humanoid model built from a baked model layer and a
 * 0.5 shadow radius. Every golge gets the same single texture.
 */
package com.pelvoro.korkumodu.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GolgeRenderer extends HumanoidMobRenderer<GolgeEntity, HumanoidModel<GolgeEntity>> {

    /**
     * The namespace is inoperativebinary, so the texture file must sit under that mod id's assets
     * folder.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("inoperativebinary", "textures/entity/golge.png");

    public GolgeRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(GolgeEntity entity) {
        return TEXTURE;
    }
}
