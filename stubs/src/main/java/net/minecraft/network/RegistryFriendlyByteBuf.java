// Stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    /**
     * No registry access, unlike Minecraft's.
     */
    public RegistryFriendlyByteBuf(io.netty.buffer.ByteBuf source) { super(source); }
}
