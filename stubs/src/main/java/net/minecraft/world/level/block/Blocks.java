// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;

public class Blocks {
    /**
     * Every block here is a plain Block, so sand and gravel never fall, unlike Minecraft.
     */
    public static final Block AIR = block("air", 0), STONE = block("stone", 1.5F), COBBLESTONE = block("cobblestone", 2), IRON_ORE = block("iron_ore", 3),
            IRON_BLOCK = block("iron_block", 5), OAK_PLANKS = block("oak_planks", 2), OAK_LOG = block("oak_log", 2), OAK_LEAVES = block("oak_leaves", 0.2F),
            DIRT = block("dirt", 0.5F), GRASS_BLOCK = block("grass_block", 0.6F), GRAVEL = block("gravel", 0.6F), SAND = block("sand", 0.5F),
            END_STONE = block("end_stone", 3), OBSIDIAN = block("obsidian", 50);
    public static final Block GLOWSTONE = register("glowstone", new Block(BlockBehaviour.Properties.of().strength(0.3F).lightLevel(state -> 15)));

    private static Block block(String name, float strength) { return register(name, new Block(BlockBehaviour.Properties.of().strength(strength))); }
    private static Block register(String name, Block block) { return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block); }
}
