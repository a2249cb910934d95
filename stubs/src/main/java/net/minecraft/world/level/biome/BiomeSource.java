// Stand-in for Minecraft's BiomeSource.
package net.minecraft.world.level.biome;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import net.minecraft.resources.*;

/**
 * A fixed two-field record, unlike Minecraft's abstract class.
 */
public record BiomeSource(ResourceLocation type, ResourceLocation biome) {
    public static final Codec<BiomeSource> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            ResourceLocation.CODEC.fieldOf("type").forGetter(BiomeSource::type), ResourceLocation.CODEC.fieldOf("biome").forGetter(BiomeSource::biome)).apply(instance, BiomeSource::new));
}
