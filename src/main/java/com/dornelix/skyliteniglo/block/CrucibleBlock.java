/*
 * Turns held items into other items on right-click and tracks a three-step melt cycle in the LEVEL
 * block state. Cobblestone starts a melt only on an empty crucible, a scheduled tick 100 ticks
 * later makes it ready, and an empty bucket then takes the lava and resets it to 0. Glowstone dust
 * and lava buckets convert at any level and leave the state as it is. Only the server converts;
 * the client just reports success.
 */
package com.dornelix.skyliteniglo.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The conversions the JEI category shows, on a right-click with the input.
 */
public class CrucibleBlock extends Block {
    /**
     * 0 is empty, 1 is melting and 2 holds lava ready for a bucket.
     */
    public static final IntegerProperty LEVEL = IntegerProperty.create("level", 0, 2);

    /**
     * Registering 0 as the default means a newly placed crucible starts empty.
     */
    public CrucibleBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(LEVEL, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The state only carries LEVEL if it is added here, so the getValue and setValue calls
        // below depend on this line.
        builder.add(LEVEL);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        int current = state.getValue(LEVEL);
        // Cobblestone counts only at level 0 and a bucket only at level 2, while dust and lava
        // buckets count at any level. Anything else passes to the default interaction, so a second
        // cobblestone during a melt is neither taken nor melted.
        if (!(stack.is(Items.COBBLESTONE) && current == 0) && !(stack.is(Items.BUCKET) && current == 2) && !stack.is(Items.GLOWSTONE_DUST) && !stack.is(Items.LAVA_BUCKET)) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // The server alone converts, so each conversion happens once.
        if (level.isClientSide()) return ItemInteractionResult.SUCCESS;
        // The filter has already run, so cobblestone here means level 0, a bucket means level 2,
        // and the last else can only be a lava bucket.
        if (stack.is(Items.COBBLESTONE)) {
            stack.consume(1, player);
            // Flag 3 updates neighbours and sends the new state to clients, so the HUD sees
            // "melting".
            level.setBlock(pos, state.setValue(LEVEL, 1), 3);
            // 100 ticks is five seconds at 20 ticks a second; tick() then moves level 1 to 2.
            level.scheduleTick(pos, this, 100);
        } else if (stack.is(Items.BUCKET)) {
            // createFilledResult takes one bucket from the held stack and hands back the lava
            // bucket, so a stack of several empty buckets still converts one at a time.
            player.setItemInHand(hand, ItemUtils.createFilledResult(stack, player, new ItemStack(Items.LAVA_BUCKET)));
            level.setBlock(pos, state.setValue(LEVEL, 0), 3);
        } else if (stack.is(Items.GLOWSTONE_DUST)) {
            // Each click turns one dust into one end stone; LEVEL is untouched, so this works at
            // every level.
            player.setItemInHand(hand, ItemUtils.createFilledResult(stack, player, new ItemStack(Items.END_STONE)));
        } else {
            // The lava bucket becomes an empty bucket in the hand, and the obsidian goes into the
            // inventory instead.
            player.setItemInHand(hand, ItemUtils.createFilledResult(stack, player, new ItemStack(Items.BUCKET)));
            player.getInventory().placeItemBackInInventory(new ItemStack(Items.OBSIDIAN));
        }
        // Only the server reaches this point, so each click converts once.
        return ItemInteractionResult.CONSUME;
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The check limits the tick to a crucible that is still melting; any other level is left
        // as it is.
        if (state.getValue(LEVEL) == 1) {
            level.setBlock(pos, state.setValue(LEVEL, 2), 3);
        }
    }
}
