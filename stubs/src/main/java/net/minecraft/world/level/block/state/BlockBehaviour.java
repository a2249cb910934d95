// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class BlockBehaviour {
    public final float destroyTime;
    public final int lightEmission;
    /**
     * Emission is computed once with a null state; Minecraft evaluates it for each block state.
     */
    protected BlockBehaviour(Properties properties) { destroyTime = properties.destroyTime; lightEmission = properties.lightEmission.applyAsInt(null); }
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION; }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }

    public static class Properties {
        float destroyTime;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        public static Properties of() { return new Properties(); }
        public static Properties ofFullCopy(BlockBehaviour block) { Properties copy = of().strength(block.destroyTime); copy.lightEmission = state -> block.lightEmission; return copy; }
        public Properties strength(float strength) { destroyTime = strength; return this; }
        public Properties lightLevel(ToIntFunction<BlockState> emission) { lightEmission = emission; return this; }
        public Properties mapColor(MapColor color) { return this; }
        /**
         * These setters store nothing, so random ticks, sound, map color and occlusion have no
         * effect here.
         */
        public Properties randomTicks() { return this; }
        public Properties sound(SoundType sound) { return this; }
        public Properties noOcclusion() { return this; }
    }
}
