// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.storage.*;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final List<ScheduledTick> ticks = new ArrayList<>();
    private long gameTime;
    public BlockPos spawnPos = new BlockPos(0, 64, 0);
    public ServerLevel(MinecraftServer server, ChunkGenerator generator) { super(null); this.server = server; chunkSource = new ServerChunkCache(generator); }
    public MinecraftServer getServer() { return server; }
    public ServerChunkCache getChunkSource() { return chunkSource; }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    public long getGameTime() { return gameTime; }
    /**
     * The angle is ignored in this stub, unlike Minecraft, which stores it with the spawn
     * position.
     */
    public void setDefaultSpawnPos(BlockPos pos, float angle) { spawnPos = pos; }

    public void scheduleTick(BlockPos pos, Block block, int delay) {
        if (ticks.stream().noneMatch(tick -> tick.pos.equals(pos) && tick.block == block)) ticks.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    public void tick() {
        List<ScheduledTick> due = ticks.stream().filter(tick -> tick.time <= gameTime + 1).toList();
        gameTime++;
        ticks.removeAll(due);
        due.stream().filter(tick -> getBlockState(tick.pos).is(tick.block)).forEach(tick -> getBlockState(tick.pos).tick(this, tick.pos, random));
    }

    public void saveAndReload() {
        dataStorage.saveAndReload();
        blockEntities.replaceAll((pos, old) -> {
            BlockEntity loaded = BlockEntity.loadStatic(pos, getBlockState(pos), old.saveWithFullMetadata(null), null);
            loaded.setLevel(this);
            return loaded;
        });
    }

    private record ScheduledTick(BlockPos pos, Block block, long time) {}
}
