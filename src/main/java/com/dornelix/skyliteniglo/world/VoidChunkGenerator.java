/*
 * A chunk generator that holds only a biome source and serialises itself through a map codec with
 * one "biome_source" field.
 */
package com.dornelix.skyliteniglo.world;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;

/**
 * Generates nothing: every chunk stays air. Used by the skyliteniglo:void world preset.
 */
public class VoidChunkGenerator extends ChunkGenerator {
    /**
     * Encoding reads the generator's biome source, and decoding passes the parsed source to the
     * constructor.
     */
    public static final MapCodec<VoidChunkGenerator> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            BiomeSource.CODEC.fieldOf("biome_source").forGetter(VoidChunkGenerator::getBiomeSource)
    ).apply(instance, VoidChunkGenerator::new));

    public VoidChunkGenerator(BiomeSource biomeSource) {
        super(biomeSource);
    }

    @Override
    protected MapCodec<? extends ChunkGenerator> codec() {
        // The game uses the returned codec to save and load this generator.
        return CODEC;
    }
}
