/*
 * Handles a sort request on the server by sorting either the first non-player container in the
 * player's open menu or the player's main inventory, delegating the ordering to InventorySorter.
 */
package com.dornelix.skyliteniglo.network;

import com.dornelix.skyliteniglo.util.InventorySorter;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class SortInventoryPacketHandler {
       
    public static void handle(SortInventoryPacket data, IPayloadContext context) {
        // enqueueWork defers the sort to the main game thread, so menus and inventories are not
        // touched from the network thread.
        context.enqueueWork(() -> {
            if (context.player() instanceof ServerPlayer player) {
                AbstractContainerMenu menu = player.containerMenu;
               
                // Requests are dropped if the player can no longer use the open menu.
                if (!menu.stillValid(player)) {
                    return;
                }
               
                if (data.isContainer()) {
                    // Sort the first container in the menu that isn't the player's own inventory
                    for (Slot slot : menu.slots) {
                        if (slot.container != player.getInventory()) {
                            // The whole container is sorted, from index 0 up to its size.
                            InventorySorter.sort(slot.container, 0, slot.container.getContainerSize());
                            break;
                        }
                    }
                } else {
                    // Bounds 9 and 36 match the 9 to 35 main-inventory range used in
                    // TransferAllPacketHandler, leaving hotbar indices 0 to 8 out of the call.
                    InventorySorter.sort(player.getInventory(), 9, 36);
                }
            }
        });
    }
}
