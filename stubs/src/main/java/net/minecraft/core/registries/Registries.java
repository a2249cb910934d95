// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.chunk.*;

public class Registries {
    public static final ResourceKey<? extends Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPE = BuiltInRegistries.BLOCK_ENTITY_TYPE.key;
    public static final ResourceKey<? extends Registry<CreativeModeTab>> CREATIVE_MODE_TAB = BuiltInRegistries.CREATIVE_MODE_TAB.key;
    public static final ResourceKey<? extends Registry<MapCodec<? extends ChunkGenerator>>> CHUNK_GENERATOR = BuiltInRegistries.CHUNK_GENERATOR.key;
    public static final ResourceKey<? extends Registry<Level>> DIMENSION = new Registry<Level>("dimension").key;
}
