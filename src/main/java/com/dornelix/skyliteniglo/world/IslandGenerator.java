package com.dornelix.skyliteniglo.world;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;

/**
 * The starter island: a 5x5 dirt platform under grass, an oak tree and the spawn above it.
 */
public class IslandGenerator {

    public static void generateStarterIsland(ServerLevel level, BlockPos center) {
        // Called on every load: only a new world, not yet ticked, gets the island.
        if (level.getGameTime() != 0) return;
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                level.setBlock(center.offset(x, -2, z), Blocks.DIRT.defaultBlockState(), 3);
                level.setBlock(center.offset(x, -1, z), Blocks.DIRT.defaultBlockState(), 3);
                level.setBlock(center.offset(x, 0, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
            }
        }
        BlockPos trunk = center.offset(-2, 1, -2);
        for (int x = -1; x <= 1; x++) {
            for (int y = 0; y <= 4; y++) {
                for (int z = -1; z <= 1; z++) {
                    boolean log = x == 0 && z == 0 && y < 4;
                    if (log || y >= 3) level.setBlock(trunk.offset(x, y, z), (log ? Blocks.OAK_LOG : Blocks.OAK_LEAVES).defaultBlockState(), 3);
                }
            }
        }
        level.setDefaultSpawnPos(center.above(), 0.0F);
    }
}
