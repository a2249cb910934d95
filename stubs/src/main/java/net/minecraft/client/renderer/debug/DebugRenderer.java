// Stand-in for Minecraft's DebugRenderer.
package net.minecraft.client.renderer.debug;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;

public class DebugRenderer {
    /**
     * Records only the corners, ignoring poseStack and colour, instead of drawing.
     */
    public static void renderFilledBox(PoseStack poseStack, MultiBufferSource buffer, double minX, double minY, double minZ, double maxX, double maxY, double maxZ, float red, float green, float blue, float alpha) {
        buffer.drawn.add("box " + minX + " " + minY + " " + minZ + " " + maxX + " " + maxY + " " + maxZ);
    }
}
