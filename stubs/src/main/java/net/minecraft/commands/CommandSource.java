// Stand-in for Minecraft's CommandSource.
package net.minecraft.commands;

public interface CommandSource {
    void sendSystemMessage(net.minecraft.network.chat.Component message);
}
