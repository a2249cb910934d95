/*
 * Defines a client-to-server payload carrying one flag that selects between sorting an open
 * container and sorting the player's own inventory. SortInventoryPacketHandler reads that flag.
 */
package com.dornelix.skyliteniglo.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record SortInventoryPacket(boolean isContainer) implements CustomPacketPayload {

    public static final Type<SortInventoryPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("skyliteniglo", "sort_inventory"));

    /**
     * The codec pairs write with the buffer constructor, so both must read and write the same
     * single boolean in the same order.
     */
    public static final StreamCodec<FriendlyByteBuf, SortInventoryPacket> STREAM_CODEC = CustomPacketPayload.codec(
            SortInventoryPacket::write,
            SortInventoryPacket::new
    );

    /**
     * Rebuilds the packet from the one boolean written by write.
     */
    public SortInventoryPacket(FriendlyByteBuf buf) {
        this(buf.readBoolean());
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeBoolean(this.isContainer);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
