// Stand-in for Minecraft's ServerChunkCache.
package net.minecraft.server.level;

public record ServerChunkCache(net.minecraft.world.level.chunk.ChunkGenerator getGenerator) {}
