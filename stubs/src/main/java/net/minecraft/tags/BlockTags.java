// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public class BlockTags {
    public static final TagKey<Block> LEAVES = of("oak_leaves"), MINEABLE_WITH_HOE = of("oak_leaves");
    public static final TagKey<Block> MINEABLE_WITH_PICKAXE = of("stone", "cobblestone", "iron_ore", "obsidian");
    public static final TagKey<Block> MINEABLE_WITH_AXE = of("oak_log"), MINEABLE_WITH_SHOVEL = of("dirt", "grass_block");
    /**
     * NEEDS_IRON_TOOL is empty here, while Minecraft's tag lists blocks such as diamond ore.
     */
    public static final TagKey<Block> NEEDS_DIAMOND_TOOL = of("obsidian"), NEEDS_IRON_TOOL = of(), NEEDS_STONE_TOOL = of("iron_ore");
    private static TagKey<Block> of(String... blocks) { return new TagKey<>(Stream.of(blocks).map(ResourceLocation::withDefaultNamespace).collect(Collectors.toSet())); }
}
