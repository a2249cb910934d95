/*
 * A block that starts a server-side transfer into drawers. A client-side right-click sends a
 * TiroirControllerPacket with the block position. The server handler then finds this block's
 * entity and runs the transfer for the sending player. The block itself holds no state beyond its
 * entity.
 */
package com.dornelix.skyliteniglo.block;

import com.dornelix.skyliteniglo.network.TiroirControllerPacket;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * A right-click asks the server to fill the connected drawers.
 */
public class TiroirDornelixControllerBlock extends Block implements EntityBlock {
    public TiroirDornelixControllerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // The entity is where the server handler looks up the drawer search and the transfer.
        return new TiroirDornelixControllerBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Only the client sends the packet, so each click makes one request. The server's own run
        // of this method only returns CONSUME.
        if (level.isClientSide()) PacketDistributor.sendToServer(new TiroirControllerPacket(pos));
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}
