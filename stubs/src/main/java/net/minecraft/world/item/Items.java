// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.food.*;
import net.minecraft.world.level.block.*;

public class Items {
    public static final Item AIR = item("air", 64), DIAMOND = item("diamond", 64), RAW_IRON = item("raw_iron", 64), RAW_GOLD = item("raw_gold", 64), COAL = item("coal", 64),
            RAW_COPPER = item("raw_copper", 64), LAPIS_LAZULI = item("lapis_lazuli", 64), CLAY_BALL = item("clay_ball", 64), GLOWSTONE_DUST = item("glowstone_dust", 64),
            BUCKET = item("bucket", 16), LAVA_BUCKET = item("lava_bucket", 1);
    /**
     * Only these blocks get items; Block.asItem gives air for the rest, unlike Minecraft.
     */
    public static final Item STONE = block(Blocks.STONE), COBBLESTONE = block(Blocks.COBBLESTONE), IRON_ORE = block(Blocks.IRON_ORE), GRAVEL = block(Blocks.GRAVEL),
            SAND = block(Blocks.SAND), END_STONE = block(Blocks.END_STONE), OBSIDIAN = block(Blocks.OBSIDIAN);
    /**
     * All tools are plain TieredItems, without Minecraft's axe stripping, shovel path or hoe
     * tilling behavior.
     */
    public static final Item WOODEN_AXE = tool("wooden_axe", 59), WOODEN_PICKAXE = tool("wooden_pickaxe", 59), STONE_PICKAXE = tool("stone_pickaxe", 131),
            IRON_PICKAXE = tool("iron_pickaxe", 250), DIAMOND_PICKAXE = tool("diamond_pickaxe", 1561), WOODEN_SHOVEL = tool("wooden_shovel", 59), WOODEN_HOE = tool("wooden_hoe", 59);
    public static final Item BREAD = register("bread", new Item(new Item.Properties().food(new FoodProperties(5, 6.0F))));
    public static final Item IRON_HELMET = register("iron_helmet", new ArmorItem(new Item.Properties().durability(165)));

    private static Item register(String name, Item item) { return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), item); }
    private static Item item(String name, int stackSize) { return register(name, new Item(new Item.Properties().stacksTo(stackSize))); }
    private static Item tool(String name, int durability) { return register(name, new TieredItem(new Item.Properties().durability(durability))); }
    private static Item block(Block block) { return BuiltInRegistries.ITEM.register(BuiltInRegistries.BLOCK.getKey(block), new BlockItem(block, new Item.Properties())); }
}
