/*
 * Moves items in bulk between the player's main inventory and whatever non-player container the
 * open menu holds, in the direction given by the packet. The direction to the container walks
 * inventory indices 9 to 35 and pushes each stack through transferStack. The direction to the
 * player takes each container slot's stack, merges it with transferToPlayer, puts leftovers back
 * and drops what still does not fit. Both directions end by broadcasting menu changes to the
 * client.
 */
package com.dornelix.skyliteniglo.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class TransferAllPacketHandler {

    public static void handle(TransferAllPacket data, IPayloadContext context) {
        // Runs on the main game thread, since slots and inventories are changed here.
        context.enqueueWork(() -> {
            if (context.player() instanceof ServerPlayer player) {
                AbstractContainerMenu menu = player.containerMenu;
                Inventory playerInv = player.getInventory();
               
                if (!menu.stillValid(player)) {
                    return;
                }
               
                if (data.toContainer()) {
                    // Main inventory only (slots 9-35), hotbar is left untouched
                    for (int i = 9; i < 36; i++) {  
                        ItemStack stack = playerInv.getItem(i);
                        if (!stack.isEmpty()) {
                            // transferStack works on a copy, so writing the returned remainder
                            // back is what actually removes the moved items; an empty remainder
                            // clears the slot.
                            ItemStack remainder = transferStack(stack, menu, playerInv);
                            playerInv.setItem(i, remainder);
                        }
                    }
                } else {
                    for (Slot slot : menu.slots) {
                        if (slot.container != playerInv) {
                            ItemStack stack = slot.getItem();
                            if (!stack.isEmpty()) {
                                // safeTake is asked for the full count and goes through the slot's
                                // own pickup rules, so it may return less or nothing.
                                ItemStack taken = slot.safeTake(stack.getCount(), stack.getCount(), player);
                                if (!taken.isEmpty()) {
                                    ItemStack remainder = transferToPlayer(taken, playerInv);
                                    if (!remainder.isEmpty()) {
                                        // Leftovers first go back into the slot they came from,
                                        // and only what that slot refuses is dropped at the
                                        // player.
                                        remainder = slot.safeInsert(remainder);
                                        if (!remainder.isEmpty()) {
                                            player.drop(remainder, false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
               
                // Pushes the changed slot contents to the client; without it the screen could show
                // stale stacks.
                menu.broadcastChanges();
            }
        });
    }
   
    /**
     * Fills non-player slots in menu order, first merging with a matching stack and otherwise
     * using an empty slot, and returns whatever did not fit.
     */
    private static ItemStack transferStack(ItemStack stack, AbstractContainerMenu menu, Container playerInv) {
        ItemStack remaining = stack.copy();
       
        for (Slot slot : menu.slots) {
            if (slot.container != playerInv) {
                if (slot.mayPlace(remaining)) {   
                    // An empty slot never matches a non-empty stack here, so empty slots fall
                    // through to the next branch.
                    if (ItemStack.isSameItemSameComponents(slot.getItem(), remaining)) {
                        // Example: with a limit of 64, a slot holding 40 and 30 to move, maxAdd is
                        // 24, leaving 6 for later slots.
                        int maxAdd = Math.min(remaining.getCount(), slot.getMaxStackSize(remaining) - slot.getItem().getCount());
                        slot.getItem().grow(maxAdd);
                        slot.setChanged();
                        remaining.shrink(maxAdd);
                       
                        if (remaining.isEmpty()) break;
                    }
                   
                    else if (slot.getItem().isEmpty()) {
                        // This branch uses the slot's limit without the stack argument, unlike the
                        // merge branch above.
                        int maxAdd = Math.min(remaining.getCount(), slot.getMaxStackSize());
                        ItemStack newStack = remaining.copy();
                        newStack.setCount(maxAdd);
                        slot.set(newStack);
                        remaining.shrink(maxAdd);
                       
                        if (remaining.isEmpty()) break;
                    }
                }
            }
        }
       
        return remaining;
    }
   
    /**
     * Puts a stack into main-inventory indices 9 to 35 and returns what is left, or EMPTY once
     * everything is placed.
     */
    private static ItemStack transferToPlayer(ItemStack stack, Inventory playerInv) {
        ItemStack remaining = stack.copy();
       
        // First top up existing matching stacks, then use the first empty slot
        for (int i = 9; i < 36; i++) {
            ItemStack playerStack = playerInv.getItem(i);
           
            if (ItemStack.isSameItemSameComponents(playerStack, remaining)) {
                // Example: a held stack of 50 with a limit of 64 and 20 incoming gives maxAdd 14,
                // leaving 6.
                int maxAdd = Math.min(remaining.getCount(), playerStack.getMaxStackSize() - playerStack.getCount());
                playerStack.grow(maxAdd);
                remaining.shrink(maxAdd);
               
                if (remaining.isEmpty()) return ItemStack.EMPTY;
            }
        }
       
        for (int i = 9; i < 36; i++) {
            if (playerInv.getItem(i).isEmpty()) {
                // The whole remainder goes into the first empty index; it came from a single slot,
                // so it is at most one stack.
                playerInv.setItem(i, remaining);
                return ItemStack.EMPTY;
            }
        }
       
        // Non-empty only when no matching stack had room and indices 9 to 35 had no empty slot.
        return remaining;
    }
}
