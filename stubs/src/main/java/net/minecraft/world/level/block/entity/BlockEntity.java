// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntity {
    public final BlockEntityType<?> type;
    protected final BlockPos worldPosition;
    private final BlockState blockState;
    protected Level level;
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; worldPosition = pos; blockState = state; }
    public BlockPos getBlockPos() { return worldPosition; }
    public BlockState getBlockState() { return blockState; }
    public Level getLevel() { return level; }
    public void setLevel(Level level) { this.level = level; }
    /**
     * No-op here; Minecraft marks the chunk for saving and notifies comparators.
     */
    public void setChanged() {}
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {}
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return new CompoundTag(); }
    public ClientboundBlockEntityDataPacket getUpdatePacket() { return null; }
    public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) { CompoundTag tag = new CompoundTag(); saveAdditional(tag, registries); return tag; }

    /**
     * Adds only the id; Minecraft also writes the x, y and z position.
     */
    public final CompoundTag saveWithFullMetadata(HolderLookup.Provider registries) {
        CompoundTag tag = saveWithoutMetadata(registries);
        tag.putString("id", BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type).toString());
        return tag;
    }

    public static BlockEntity loadStatic(BlockPos pos, BlockState state, CompoundTag tag, HolderLookup.Provider registries) {
        BlockEntity blockEntity = BuiltInRegistries.BLOCK_ENTITY_TYPE.get(ResourceLocation.parse(tag.getString("id"))).factory().create(pos, state);
        blockEntity.loadAdditional(tag, registries);
        return blockEntity;
    }
}
