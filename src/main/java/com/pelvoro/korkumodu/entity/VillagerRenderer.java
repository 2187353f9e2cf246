package com.pelvoro.korkumodu.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.Villager;

public class VillagerRenderer extends net.minecraft.client.renderer.entity.VillagerRenderer {

    private static final ResourceLocation IB_TEXTURE = new ResourceLocation("minecraft", "textures/mobs/ib_villager.png");

    public VillagerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(Villager villager) {
        // Eğer köylünün UUID'sinin üst 64 biti 3'ün katıysa kendi texture'ını kullan
        if (Math.abs(villager.m_20148_().getMostSignificantBits()) % 3 == 0) {
            return IB_TEXTURE;
        }
        // Değilse normal (vanilla oyunun) köylü derisini kullan
        return super.m_5478_(villager);
    }
}
