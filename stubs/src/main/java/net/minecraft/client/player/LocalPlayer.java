// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;

public class LocalPlayer extends Player {
    public final ServerPlayer serverPlayer;
    /**
     * Shares the server player's inventory and position; Minecraft's client player keeps its own
     * copies.
     */
    public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) { super(level, serverPlayer.getInventory()); this.serverPlayer = serverPlayer; }
    public BlockPos blockPosition() { return serverPlayer.blockPosition(); }

    public void displayClientMessage(Component message, boolean overlay) {
        if (overlay) Minecraft.getInstance().overlayMessage = message.getString(); else Minecraft.getInstance().chat.add(message.getString());
    }
}
