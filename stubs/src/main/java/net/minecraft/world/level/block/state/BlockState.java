// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

/**
 * toString gives only the registry id, unlike Minecraft, which also lists property values.
 */
public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> values) {
    public String toString() { return BuiltInRegistries.BLOCK.getKey(getBlock).toString(); }
    public boolean is(Block block) { return getBlock == block; }
    public boolean is(TagKey<Block> tag) { return tag.values().contains(BuiltInRegistries.BLOCK.getKey(getBlock)); }
    public boolean isAir() { return getBlock == Blocks.AIR; }
    public boolean isSolid() { return !isAir(); }
    /**
     * An absent property gives null here, unlike Minecraft, which throws IllegalArgumentException.
     */
    public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) values.get(property); }

    /**
     * Any property or value is accepted, unlike Minecraft, which throws for a property or value
     * the block lacks.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new BlockState(getBlock, copy);
    }

    public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean moved) { getBlock.onPlace(this, level, pos, oldState, moved); }
    public void tick(ServerLevel level, BlockPos pos, RandomSource random) { getBlock.tick(this, level, pos, random); }
    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) { return getBlock.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit); }
    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return getBlock.useWithoutItem(this, level, hit.getBlockPos(), player, hit); }
}
