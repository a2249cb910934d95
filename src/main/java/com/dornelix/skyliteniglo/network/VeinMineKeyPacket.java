/*
 * Defines a payload carrying whether the vein-mine key is pressed, encoded as a single boolean.
 */
package com.dornelix.skyliteniglo.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record VeinMineKeyPacket(boolean isPressed) implements CustomPacketPayload {
   public static final Type<VeinMineKeyPacket> TYPE = new Type<>(
           ResourceLocation.fromNamespaceAndPath("skyliteniglo", "vein_mine_key"));

   /**
    * composite reads and writes the isPressed component with the boolean codec and rebuilds the
    * record through its canonical constructor, so no hand-written buffer methods are needed.
    */
   public static final StreamCodec<FriendlyByteBuf, VeinMineKeyPacket> STREAM_CODEC = StreamCodec.composite(
           ByteBufCodecs.BOOL, VeinMineKeyPacket::isPressed,
           VeinMineKeyPacket::new
   );

   @Override
   public Type<? extends CustomPacketPayload> type() {
       return TYPE;
   }
}
