// Stand-in for Minecraft's ItemRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;

public class ItemRenderer {
    /**
     * Records the item only; context, light, pose and seed are ignored.
     */
    public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack, MultiBufferSource buffer, net.minecraft.world.level.Level level, int seed) {
        buffer.drawn.add("item " + stack.getItem());
    }
}
