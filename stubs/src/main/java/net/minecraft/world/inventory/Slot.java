// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class Slot {
    public final Container container;
    private final int slot;
    public Slot(Container container, int slot) { this.container = container; this.slot = slot; }
    public ItemStack getItem() { return container.getItem(slot); }
    public void set(ItemStack stack) { container.setItem(slot, stack.isEmpty() ? ItemStack.EMPTY : stack); setChanged(); }
    public void setChanged() { container.setChanged(); }
    public boolean mayPlace(ItemStack stack) { return true; }
    public int getMaxStackSize() { return 64; }
    public int getMaxStackSize(ItemStack stack) { return Math.min(getMaxStackSize(), stack.getMaxStackSize()); }
    /**
     * Skips Minecraft's pickup checks and the onTake callback, and ignores the player.
     */
    public ItemStack safeTake(int count, int decrement, Player player) { ItemStack taken = getItem().split(Math.min(count, decrement)); set(getItem()); return taken; }

    /**
     * Unlike Minecraft, never consults mayPlace before inserting.
     */
    public ItemStack safeInsert(ItemStack stack) {
        if (getItem().isEmpty()) set(stack.split(getMaxStackSize(stack)));
        else if (ItemStack.isSameItemSameComponents(getItem(), stack)) getItem().grow(stack.split(getMaxStackSize(stack) - getItem().getCount()).getCount());
        return stack;
    }
}
