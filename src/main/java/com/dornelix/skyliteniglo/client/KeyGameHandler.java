/*
 * On every key input, KeyGameHandler consumes one press of the mapping defined in KeyHandler. It
 * flips LightLevelRenderer.enabled and shows the new state as a green ON or red OFF message above
 * the hotbar. The message is skipped while there is no player.
 */
package com.dornelix.skyliteniglo.client;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;

@EventBusSubscriber(modid = "skyliteniglo", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
class KeyGameHandler {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        if (KeyHandler.TOGGLE_LIGHT_LEVEL.consumeClick()) {
            LightLevelRenderer.enabled = !LightLevelRenderer.enabled;
            if (Minecraft.getInstance().player != null) {
                Minecraft.getInstance().player.displayClientMessage(Component.literal("Spawn Chunks: " + (LightLevelRenderer.enabled ? "§aON" : "§cOFF")), true);
            }
        }
    }
}
