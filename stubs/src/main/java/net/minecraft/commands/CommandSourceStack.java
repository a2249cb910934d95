// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

public record CommandSourceStack(CommandSource source, ServerPlayer player) {
    public ServerPlayer getPlayerOrException() throws CommandSyntaxException { if (player == null) throw new CommandSyntaxException("A player is required"); return player; }
    /**
     * Ignores allowLogging; Minecraft's may also broadcast the message to operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) { source.sendSystemMessage(message.get()); }
    public void sendFailure(Component message) { source.sendSystemMessage(message); }
}
