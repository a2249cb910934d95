/*
 * Defines a client-to-server payload whose only content is a block position, registered under its
 * own resource location so it can be told apart from the other packets.
 */
package com.dornelix.skyliteniglo.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record TiroirControllerPacket(BlockPos pos) implements CustomPacketPayload {

    public static final Type<TiroirControllerPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("skyliteniglo", "tiroir_controller_transfer"));

    /**
     * write and the buffer constructor form the codec, so the position must be written and read in
     * the same order, as one block position.
     */
    public static final StreamCodec<FriendlyByteBuf, TiroirControllerPacket> STREAM_CODEC = CustomPacketPayload.codec(
            TiroirControllerPacket::write,
            TiroirControllerPacket::new
    );

    public TiroirControllerPacket(FriendlyByteBuf buf) {
        // Reads back the single block position written by write.
        this(buf.readBlockPos());
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeBlockPos(this.pos);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
