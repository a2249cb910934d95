/*
 * Registers four payload types that clients send to the server during play, all under the
 * "skyliteniglo" namespace. Each one pairs a packet type and its stream codec with the handler
 * method for that packet. The mod constructor adds register as a mod-bus listener. The client tick
 * and key handlers send vein-mine and sort packets through PacketDistributor.sendToServer.
 */
package com.dornelix.skyliteniglo;

import com.dornelix.skyliteniglo.network.SortInventoryPacket;
import com.dornelix.skyliteniglo.network.SortInventoryPacketHandler;
import com.dornelix.skyliteniglo.network.TiroirControllerPacket;
import com.dornelix.skyliteniglo.network.TiroirControllerPacketHandler;
import com.dornelix.skyliteniglo.network.TransferAllPacket;
import com.dornelix.skyliteniglo.network.TransferAllPacketHandler;
import com.dornelix.skyliteniglo.network.VeinMineKeyPacket;
import com.dornelix.skyliteniglo.network.VeinMineKeyPacketHandler;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class NetworkHandler {
    public static void register(final RegisterPayloadHandlersEvent event) {
        // The namespace string matches Skyliteniglo.MODID and is shared by all four registrations
        // below.
        final PayloadRegistrar registrar = event.registrar("skyliteniglo");
        
        // playToServer accepts these payloads only from client to server during play. STREAM_CODEC
        // decodes each packet before it reaches the handler.
        registrar.playToServer(
                VeinMineKeyPacket.TYPE,
                VeinMineKeyPacket.STREAM_CODEC,
                VeinMineKeyPacketHandler::handle
        );
        
        registrar.playToServer(
                SortInventoryPacket.TYPE,
                SortInventoryPacket.STREAM_CODEC,
                SortInventoryPacketHandler::handle
        );
        
        registrar.playToServer(
                TransferAllPacket.TYPE,
                TransferAllPacket.STREAM_CODEC,
                TransferAllPacketHandler::handle
        );

        registrar.playToServer(
                TiroirControllerPacket.TYPE,
                TiroirControllerPacket.STREAM_CODEC,
                TiroirControllerPacketHandler::handle
        );
    }
}
