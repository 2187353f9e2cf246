/*
 * Client-only handler that answers every ViewportEvent.ComputeFov with a fixed 90.0, replacing the
 * value computed for that frame whatever the player's options say.
 */
package com.pelvoro.korkumodu.event;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "inoperativebinary", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientFOVHandler {

    @SubscribeEvent
    public static void onComputeFov(ViewportEvent.ComputeFov event) {
        // FOV'u her zaman 90'a sabitliyorum
        event.setFOV(90.0);
    }
}
