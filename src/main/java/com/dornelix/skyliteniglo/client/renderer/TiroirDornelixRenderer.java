/*
 * Draws a drawer's stored item and its count on the block's north face. The pose is pushed, moved
 * in front of the face, turned and halved for the item, then moved down and scaled again for the
 * text, and popped at the end. An empty drawer draws nothing.
 */
package com.dornelix.skyliteniglo.client.renderer;

import com.dornelix.skyliteniglo.block.TiroirDornelixBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;

import org.joml.Quaternionf;

/**
 * Draws the drawer's item on its north face, with the count under it.
 */
public class TiroirDornelixRenderer implements BlockEntityRenderer<TiroirDornelixBlockEntity> {
    /**
     * Taken from the provider context once, and used for every drawer drawn.
     */
    private final ItemRenderer itemRenderer;
    private final Font font;

    public TiroirDornelixRenderer(BlockEntityRendererProvider.Context context) {
        this.itemRenderer = context.getItemRenderer();
        this.font = context.getFont();
    }

    @Override
    public void render(TiroirDornelixBlockEntity tiroir, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // An empty template means an empty drawer: no item and no "0" is drawn.
        if (tiroir.getStoredItem().isEmpty()) return;
        // The push is matched by the pop at the end, so the transforms do not leak into other
        // block entities.
        poseStack.pushPose();
        // Just in front of the north face, turned to face north.
        poseStack.translate(0.5, 0.6, -0.01);
        // A half turn about Y, so the item faces outward from the north side.
        poseStack.mulPose(new Quaternionf().rotateY((float) Math.PI));
        // The item is drawn at half size, and the text transforms below build on this scale.
        poseStack.scale(0.5F, 0.5F, 0.5F);
        // FIXED is the display context used for items shown on a surface. The block's packed light
        // is passed on, so the item is lit like the drawer.
        itemRenderer.renderStatic(tiroir.getStoredItem(), ItemDisplayContext.FIXED, packedLight, packedOverlay, poseStack, bufferSource, tiroir.getLevel(), 0);
        // Text is in pixels, drawn downwards.
        String text = String.valueOf(tiroir.getCount());
        // -0.7 in the half-scaled space is 0.35 of a block below the item's centre.
        poseStack.translate(0.0, -0.7, 0.0);
        // The negative Y scale flips the font's downward Y axis so the text stands upright; one
        // font pixel becomes 0.02 of a block.
        poseStack.scale(0.04F, -0.04F, 0.04F);
        // Starting at minus half the width centres the number. It is white with no shadow, uses
        // normal depth, and has no background colour.
        font.drawInBatch(text, -font.width(text) / 2.0F, 0.0F, 0xFFFFFF, false, poseStack.last().pose(), bufferSource, Font.DisplayMode.NORMAL, 0, packedLight);
        poseStack.popPose();
    }
}
