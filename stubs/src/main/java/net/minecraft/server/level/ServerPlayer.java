// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.client.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.level.*;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public ServerPlayer(MinecraftServer server) { super(server.overworld(), null); this.server = server; }
    public ServerLevel serverLevel() { return (ServerLevel) level; }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, this); }
    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) { this.level = level; setPos(x, y, z); this.yRot = yRot; this.xRot = xRot; }
    /**
     * Shows the message directly on the local client player, unlike Minecraft, which sends a
     * system chat packet over the player's connection.
     */
    public void sendSystemMessage(Component message) { Minecraft.getInstance().player.displayClientMessage(message, false); }

    public boolean destroyBlock(BlockPos pos) {
        return !NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.getBlockState(pos), this)).isCanceled() && level.destroyBlock(pos, !isCreative(), this);
    }
}
