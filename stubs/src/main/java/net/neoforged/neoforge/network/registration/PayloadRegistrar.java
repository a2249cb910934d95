// Stand-in for NeoForge's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.network.handling.*;

public class PayloadRegistrar {
    public static final Map<ResourceLocation, Registration<?>> TO_SERVER = new LinkedHashMap<>();

    /**
     * Only server-bound payloads can be registered here, unlike NeoForge.
     */
    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        TO_SERVER.put(type.id(), new Registration<>(codec, handler));
        return this;
    }

    public record Registration<T>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {}
}
