/*
 * Calls BlockInfoHUD.renderBlockInfo after every GUI render on the client, passing the event's
 * graphics and the client instance.
 */
package com.dornelix.skyliteniglo.client;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(modid = "skyliteniglo", value = Dist.CLIENT)
public class ClientEvents {
 
    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        BlockInfoHUD.renderBlockInfo(event.getGuiGraphics(), Minecraft.getInstance());
    }

}
