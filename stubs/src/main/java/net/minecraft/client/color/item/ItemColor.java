// Stand-in for Minecraft's ItemColor.
package net.minecraft.client.color.item;

public interface ItemColor {
    int getColor(net.minecraft.world.item.ItemStack stack, int tintIndex);
}
