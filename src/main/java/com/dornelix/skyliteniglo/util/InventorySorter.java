/*
 * Sorts a range of a container's slots in place. Every non-empty stack is lifted out as a copy,
 * and matching stacks are merged up to their max size. Emptied stacks are dropped, and the rest
 * are ordered by category, then by registry id, then by larger count first. They are written back
 * starting at startSlot.
 */
package com.dornelix.skyliteniglo.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.Container;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TieredItem;

public class InventorySorter {

    /**
     * endSlot is exclusive, so slots startSlot to endSlot - 1 are sorted.
     */
    public static void sort(Container container, int startSlot, int endSlot) {
        List<ItemStack> stacks = new ArrayList<>();

        // Collect non-empty stacks
        for (int i = startSlot; i < endSlot; i++) {
            ItemStack stack = container.getItem(i);
            if (!stack.isEmpty()) {
                stacks.add(stack.copy());
                // Clearing each slot here matters because the write-back fills only the first
                // stacks.size() slots, so freed slots must already be empty.
                container.setItem(i, ItemStack.EMPTY);
            }
        }

        // Merge similar items
        for (int i = 0; i < stacks.size(); i++) {
            ItemStack s1 = stacks.get(i);
            if (s1.isEmpty()) continue;

            for (int j = i + 1; j < stacks.size(); j++) {
                ItemStack s2 = stacks.get(j);
                if (ItemStack.isSameItemSameComponents(s1, s2)) {
                    // For example, if s1 holds 40 with a max of 64 and s2 holds 30, transfer is
                    // min(30, 24) = 24, leaving 64 and 6.
                    int transfer = Math.min(s2.getCount(), s1.getMaxStackSize() - s1.getCount());
                    s1.grow(transfer);
                    s2.shrink(transfer);
                }
            }
        }

        stacks.removeIf(ItemStack::isEmpty);

        // Sort: Equipment, Blocks, Food, Others
        stacks.sort((s1, s2) -> {
            int cat1 = getItemCategory(s1.getItem());
            int cat2 = getItemCategory(s2.getItem());
            if (cat1 != cat2) return Integer.compare(cat1, cat2);
            
            String id1 = BuiltInRegistries.ITEM.getKey(s1.getItem()).toString();
            String id2 = BuiltInRegistries.ITEM.getKey(s2.getItem()).toString();
            int res = id1.compareTo(id2);
            // Equal ids with different components reach this line, and the larger count sorts
            // first.
            if (res == 0) return Integer.compare(s2.getCount(), s1.getCount());
            return res;
        });

        // Place back into container
        for (int i = 0; i < stacks.size(); i++) {
            if (i + startSlot < endSlot) {
                container.setItem(i + startSlot, stacks.get(i));
            }
        }
        
        container.setChanged();
    }

    private static int getItemCategory(Item item) {
        // Checks run in order and the first match wins.
        if (item instanceof TieredItem || item instanceof ShieldItem) return 0; // Weapons/Tools
        if (item instanceof ArmorItem) return 1; // Armor
        if (item instanceof BlockItem) return 2; // Blocks
        if (item.getFoodProperties(new ItemStack(item), null) != null) return 3; // Food
        return 4; // Everything else
    }
}
