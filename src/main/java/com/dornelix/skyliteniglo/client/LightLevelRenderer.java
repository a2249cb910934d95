/*
 * Draws a red marker on each empty, unlit floor spot around the client player while the static
 * flag is on. It hooks the level render event and draws only in one stage, so each frame scans the
 * nearby blocks once. Each frame the markers are recomputed from the current block states and
 * block light, so placing a light removes a marker on the next frame.
 */
package com.dornelix.skyliteniglo.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.debug.DebugRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LightLayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

/**
 * While enabled, marks the spots within 8 blocks where mobs can spawn: air on a solid block,
 * without block light.
 */
@EventBusSubscriber(modid = "skyliteniglo", value = Dist.CLIENT)
public class LightLevelRenderer {
    /**
     * Read on every frame; false skips the whole scan.
     */
    public static boolean enabled = false;

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent event) {
        Minecraft mc = Minecraft.getInstance();
        // Once a frame, after the level's blocks.
        if (!enabled || mc.player == null || event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;
        // The scan is centred on the block the player stands in, so it moves with the player.
        BlockPos center = mc.player.blockPosition();
        // The cube spans -8 to 8 on each axis: 17 x 17 x 17 = 4913 positions are checked each
        // frame.
        for (int x = -8; x <= 8; x++) {
            for (int y = -8; y <= 8; y++) {
                for (int z = -8; z <= 8; z++) {
                    BlockPos pos = center.offset(x, y, z);
                    // Only block light is tested, so a spot lit by the sky alone is still marked.
                    // A solid block below is the floor, and the marker is drawn in the air block
                    // above it.
                    if (mc.level.getBlockState(pos).isAir() && mc.level.getBlockState(pos.below()).isSolid() && mc.level.getBrightness(LightLayer.BLOCK, pos) == 0) {
                        // The box is a half-block square inset by 0.25 on each side, 0.02 thick,
                        // at the floor of the air block. It is red at half opacity; for example,
                        // air at (2, 65, 2) gives 2.25..2.75 by 65.0..65.02.
                        DebugRenderer.renderFilledBox(event.getPoseStack(), mc.renderBuffers().bufferSource(), pos.getX() + 0.25, pos.getY(), pos.getZ() + 0.25,
                                pos.getX() + 0.75, pos.getY() + 0.02, pos.getZ() + 0.75, 1.0F, 0.0F, 0.0F, 0.5F);
                    }
                }
            }
        }
    }
}
