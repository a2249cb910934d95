// Stand-in for Minecraft's BlockEntityRendererProvider.
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRendererProvider<T extends net.minecraft.world.level.block.entity.BlockEntity> {
    BlockEntityRenderer<T> create(Context context);
    record Context(net.minecraft.client.renderer.entity.ItemRenderer getItemRenderer, net.minecraft.client.gui.Font getFont) {}
}
