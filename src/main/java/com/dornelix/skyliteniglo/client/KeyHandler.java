/*
 * Defines the key mapping that defaults to F7 under the mod's key category. It registers the
 * mapping on the mod event bus when key mappings are collected. KeyGameHandler polls this same
 * static instance for presses.
 */
package com.dornelix.skyliteniglo.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

@EventBusSubscriber(modid = "skyliteniglo", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class KeyHandler {
    public static final KeyMapping TOGGLE_LIGHT_LEVEL = new KeyMapping(
            "key.skyliteniglo.toggle_light",
            InputConstants.Type.KEYSYM,
            org.lwjgl.glfw.GLFW.GLFW_KEY_F7,
            "key.categories.skyliteniglo"
    );

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(TOGGLE_LIGHT_LEVEL);
    }
}
