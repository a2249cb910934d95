// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory extends SimpleContainer {
    public final Player player;
    public int selected;
    /**
     * Only the 36 main slots; Minecraft's inventory also holds four armor slots and an offhand.
     */
    public Inventory(Player player) { super(36); this.player = player; }
    public ItemStack getSelected() { return getItem(selected); }

    public boolean add(ItemStack stack) {
        int before = stack.getCount();
        for (int i = 0; i < 72 && !stack.isEmpty(); i++) {
            ItemStack slot = getItem(i % 36);
            if (i < 36 && ItemStack.isSameItemSameComponents(slot, stack)) slot.grow(stack.split(slot.getMaxStackSize() - slot.getCount()).getCount());
            if (i >= 36 && slot.isEmpty()) setItem(i - 36, stack.split(stack.getMaxStackSize()));
        }
        return stack.getCount() < before;
    }

    public void placeItemBackInInventory(ItemStack stack) { add(stack); if (!stack.isEmpty()) player.drop(stack, false); }
}
