/*
 * Defines a client-to-server payload with one flag telling TransferAllPacketHandler which way to
 * move items: into the open container or out to the player.
 */
package com.dornelix.skyliteniglo.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record TransferAllPacket(boolean toContainer) implements CustomPacketPayload {

    public static final Type<TransferAllPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("skyliteniglo", "transfer_all"));

    /**
     * The codec pairs write with the buffer constructor, so they must agree on the one boolean.
     */
    public static final StreamCodec<FriendlyByteBuf, TransferAllPacket> STREAM_CODEC = CustomPacketPayload.codec(
            TransferAllPacket::write,
            TransferAllPacket::new
    );

    public TransferAllPacket(FriendlyByteBuf buf) {
        // Restores the direction flag written by write.
        this(buf.readBoolean());
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeBoolean(this.toContainer);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
