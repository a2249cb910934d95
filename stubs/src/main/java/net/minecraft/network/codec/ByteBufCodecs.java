// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import io.netty.buffer.*;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.ofMember((value, buffer) -> buffer.writeBoolean(value), ByteBuf::readBoolean);
}
