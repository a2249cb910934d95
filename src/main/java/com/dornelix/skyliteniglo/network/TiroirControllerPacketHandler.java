/*
 * Handles the controller request on the server: it resolves the sender and the controller at the
 * sent position, then runs the drawer transfer for that player.
 */
package com.dornelix.skyliteniglo.network;

import com.dornelix.skyliteniglo.block.TiroirDornelixControllerBlockEntity;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class TiroirControllerPacketHandler {

    public static void handle(TiroirControllerPacket data, IPayloadContext context) {
        // Block entities are touched only inside enqueueWork, on the server thread.
        context.enqueueWork(() -> {
            // Nothing happens if the sender is not a server player or the position no longer holds
            // a controller entity.
            if (context.player() instanceof ServerPlayer player
                    && player.level().getBlockEntity(data.pos()) instanceof TiroirDornelixControllerBlockEntity controller) {
                controller.transferItemsFromPlayerInventory(player);
            }
        });
    }
}
