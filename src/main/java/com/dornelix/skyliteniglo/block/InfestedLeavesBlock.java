/*
 * Implements a leaves block whose PROGRESS property counts from 0 to 10 through scheduled ticks.
 * onPlace schedules the first tick on the server. Each tick either raises the stage by one or, at
 * stage 10, may turn each adjacent leaves block into a new infested block at stage 0. Each tick
 * then schedules the next one.
 */
package com.dornelix.skyliteniglo.block;

import com.dornelix.skyliteniglo.Skyliteniglo;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class InfestedLeavesBlock extends Block {
    /**
     * Stage 0 to 10; the HUD multiplies it by 10 to show 0 to 100 percent.
     */
    public static final IntegerProperty PROGRESS = IntegerProperty.create("progress", 0, 10);

    public InfestedLeavesBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Newly placed blocks start at stage 0 unless the placer sets another value.
        this.registerDefaultState(this.stateDefinition.any().setValue(PROGRESS, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(PROGRESS);
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Scheduling is limited to the server because tick receives a ServerLevel.
        if (!level.isClientSide()) {
            // Déclenche la première mutation après 1 à 2 secondes (20-39 ticks)
            level.scheduleTick(pos, this, 20 + level.random.nextInt(20));
        }
    }

    @Override
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int currentProgress = state.getValue(PROGRESS);

        // Stages 0 to 9 each step up once per tick. Starting from 0, stage 10 is reached after ten
        // ticks, which is 200 to 390 game ticks in total.
        if (currentProgress < 10) {
            // Phase de mutation
            level.setBlock(pos, state.setValue(PROGRESS, currentProgress + 1), 3);
        } else {
            // Au stade final (10), on cherche à propager vers les feuilles voisines
            for (Direction dir : Direction.values()) {
                // All six faces are tried, so a block at stage 10 can convert up to six neighbours
                // in one tick.
                BlockPos neighborPos = pos.relative(dir);
                BlockState neighborState = level.getBlockState(neighborPos);

                // On vérifie si le voisin est une feuille sans être déjà infesté
                if (neighborState.is(BlockTags.LEAVES) && !neighborState.is(Skyliteniglo.INFESTED_LEAVES.get())) {
                    // 15% de chance de propagation par face à chaque tick (toutes les 1-2s)
                    if (random.nextFloat() < 0.15f) {
                        // Flag 3 notifies neighbours and sends the change to clients; the
                        // converted block restarts at stage 0.
                        level.setBlock(neighborPos, Skyliteniglo.INFESTED_LEAVES.get().defaultBlockState().setValue(PROGRESS, 0), 3);
                    }
                }
            }
        }

        // Rescheduled after every tick, including at stage 10, so a fully infested block keeps
        // trying to spread.
        level.scheduleTick(pos, this, 20 + level.random.nextInt(20));
    }
}
