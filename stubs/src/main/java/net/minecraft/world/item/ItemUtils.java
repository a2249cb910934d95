// Stand-in for Minecraft's ItemUtils.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.*;

public class ItemUtils {
    /**
     * Unlike Minecraft, creative players may get duplicate filled stacks.
     */
    public static ItemStack createFilledResult(ItemStack emptyStack, Player player, ItemStack filledStack) {
        emptyStack.consume(1, player);
        if (emptyStack.isEmpty()) return filledStack;
        player.getInventory().placeItemBackInInventory(filledStack);
        return emptyStack;
    }
}
