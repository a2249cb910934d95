// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import io.netty.buffer.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;

public class PacketDistributor {
    public static final List<CustomPacketPayload> SENT = new ArrayList<>();

    /**
     * Runs the registered handler at once, on the calling thread, for the local server player,
     * unlike NeoForge, which sends the payload over the connection.
     */
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        SENT.add(payload);
        var registration = (PayloadRegistrar.Registration<CustomPacketPayload>) Objects.requireNonNull(PayloadRegistrar.TO_SERVER.get(payload.type().id()), "Unregistered payload");
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        registration.codec().encode(buffer, payload);
        Player player = Minecraft.getInstance().player.serverPlayer;
        registration.handler().handle(registration.codec().decode(buffer), new IPayloadContext() {
            public CompletableFuture<Void> enqueueWork(Runnable task) { task.run(); return CompletableFuture.completedFuture(null); }
            public Player player() { return player; }
        });
        for (CustomPacketPayload more : payloads) sendToServer(more);
    }
}
