// Stand-in for Minecraft's ChunkGenerator.
package net.minecraft.world.level.chunk;

import com.mojang.serialization.*;
import net.minecraft.world.level.biome.*;

public abstract class ChunkGenerator {
    protected final BiomeSource biomeSource;
    public ChunkGenerator(BiomeSource biomeSource) { this.biomeSource = biomeSource; }
    public BiomeSource getBiomeSource() { return biomeSource; }
    protected abstract MapCodec<? extends ChunkGenerator> codec();
}
