// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public Item asItem() { return this; }
    public String toString() { return BuiltInRegistries.ITEM.getKey(this).getPath(); }
    public FoodProperties getFoodProperties(ItemStack stack, LivingEntity entity) { return properties.food; }
    /**
     * Always passes, even for food; Minecraft starts eating when the stack is edible.
     */
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public String getDescriptionId() { return "item." + BuiltInRegistries.ITEM.getKey(this).toString().replace(':', '.'); }
    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId()); }

    public static class Properties {
        int maxStackSize = 64, maxDamage;
        FoodProperties food;
        public Properties stacksTo(int size) { maxStackSize = size; return this; }
        public Properties durability(int durability) { maxDamage = durability; return stacksTo(1); }
        public Properties food(FoodProperties food) { this.food = food; return this; }
    }
}
