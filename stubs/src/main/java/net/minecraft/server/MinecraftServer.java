// Stand-in for Minecraft's integrated server.
package net.minecraft.server;

import net.minecraft.commands.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.level.*;

public class MinecraftServer {
    private final ServerLevel overworld;
    private final Commands commands = new Commands();

    public MinecraftServer(ChunkGenerator overworldGenerator) {
        overworld = new ServerLevel(this, overworldGenerator);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
        NeoForge.EVENT_BUS.post(new LevelEvent.Load(overworld));
    }

    public ServerLevel overworld() { return overworld; }
    /**
     * Only the overworld exists in this stub, so any other key gives null, where Minecraft also
     * has the nether and the end.
     */
    public ServerLevel getLevel(ResourceKey<Level> dimension) { return dimension.equals(Level.OVERWORLD) ? overworld : null; }
    public Commands getCommands() { return commands; }

    public void placeNewPlayer(ServerPlayer player) {
        player.teleportTo(overworld, overworld.spawnPos.getX() + 0.5, overworld.spawnPos.getY(), overworld.spawnPos.getZ() + 0.5, 0, 0);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void saveAndReload() {
        overworld.saveAndReload();
        NeoForge.EVENT_BUS.post(new LevelEvent.Load(overworld));
    }
}
