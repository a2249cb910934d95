/*
 * A storage block whose right-click handling delegates to its block entity. A click with a
 * non-empty hand offers the held stack to the entity, and an empty hand takes one stack out. Both
 * changes happen only on the server, while the client side just returns success so the hand
 * swings.
 */
package com.dornelix.skyliteniglo.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A right-click puts the held stack in; with an empty hand it takes a stack out.
 */
public class TiroirDornelixBlock extends Block implements EntityBlock {
    public TiroirDornelixBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed drawer gets its own entity, which holds the item type and count.
        return new TiroirDornelixBlockEntity(pos, state);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // An empty hand returns PASS_TO_DEFAULT_BLOCK_INTERACTION, which sends the click on to
        // useWithoutItem below.
        if (stack.isEmpty() || !(level.getBlockEntity(pos) instanceof TiroirDornelixBlockEntity tiroir)) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        // addItem shrinks the held stack in place, so the hand keeps whatever did not fit. A wrong
        // item or a full drawer still counts as a successful click, but nothing moves.
        if (!level.isClientSide()) tiroir.addItem(stack);
        return ItemInteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Passing on an empty drawer means a click with an empty hand on it does nothing.
        if (!(level.getBlockEntity(pos) instanceof TiroirDornelixBlockEntity tiroir) || tiroir.getStoredItem().isEmpty()) return InteractionResult.PASS;
        // removeStack yields at most one full stack; placeItemBackInInventory drops anything the
        // inventory cannot hold.
        if (!level.isClientSide()) player.getInventory().placeItemBackInInventory(tiroir.removeStack());
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}
