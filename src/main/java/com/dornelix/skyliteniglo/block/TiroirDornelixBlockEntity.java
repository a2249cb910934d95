/*
 * Stores many units of a single item type as one template stack plus a separate integer count.
 * addItem and removeStack change both fields and then call changed(), which marks the chunk dirty
 * and pushes the whole state to clients. The same tag is used for saving and for client sync, so a
 * reload and the client view both see the item and the count.
 */
package com.dornelix.skyliteniglo.block;

import com.dornelix.skyliteniglo.Skyliteniglo;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * One item type, up to 32 stacks of it; the count is kept apart from the item.
 */
public class TiroirDornelixBlockEntity extends BlockEntity {
    /**
     * Capacity depends on the item: 32 x 64 = 2048 cobblestone, but 32 x 16 = 512 of an item that
     * stacks to 16.
     */
    private static final int MAX_STACKS = 32;
    /**
     * The template always has a count of 1, and EMPTY means no item type has been set yet.
     */
    private ItemStack storedItem = ItemStack.EMPTY;
    /**
     * The total number of items held; it is the only place the amount lives.
     */
    private int count;

    public TiroirDornelixBlockEntity(BlockPos pos, BlockState state) {
        super(Skyliteniglo.TIROIR_ENTITY.get(), pos, state);
    }

    public ItemStack getStoredItem() { return storedItem; }

    public int getCount() { return count; }

    /**
     * Moves what fits of the stack in; an empty drawer takes its item type. True when any moved.
     */
    public boolean addItem(ItemStack stack) {
        // Rejects an empty stack, or one whose item or components differ from the template,
        // without changing anything.
        if (stack.isEmpty() || (!storedItem.isEmpty() && !ItemStack.isSameItemSameComponents(storedItem, stack))) return false;
        // Example: with 74 cobblestone stored, a stack of 1975 finds 2048 - 74 = 1974 free places,
        // so 1974 move and 1 stays in the hand.
        int moved = Math.min(stack.getCount(), MAX_STACKS * stack.getMaxStackSize() - count);
        // A full drawer gives 0 here and returns before any change or update is sent.
        if (moved <= 0) return false;
        // The template is copied before shrink(), since shrink may empty the caller's stack.
        if (storedItem.isEmpty()) storedItem = stack.copyWithCount(1);
        count += moved;
        stack.shrink(moved);
        changed();
        return true;
    }

    /**
     * Takes out up to one stack.
     */
    public ItemStack removeStack() {
        // Example: with 2048 cobblestone stored, 64 come out and 1984 stay. On an empty drawer
        // this yields an empty stack, so callers check first.
        ItemStack taken = storedItem.copyWithCount(Math.min(count, storedItem.getMaxStackSize()));
        count -= taken.getCount();
        // Clearing the template at zero lets the next addItem accept a different item.
        if (count == 0) storedItem = ItemStack.EMPTY;
        changed();
        return taken;
    }

    // Clients need the content for the HUD and the renderer.
    private void changed() {
        setChanged();
        // level is null until the entity is placed in a world. Flag 3 also triggers
        // getUpdatePacket, so clients get the new content.
        if (level != null) level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // Leaving out "Item" for an empty drawer is fine: on load, getCompound returns an empty
        // tag, and parseOptional turns that into EMPTY.
        if (!storedItem.isEmpty()) tag.put("Item", storedItem.save(registries));
        tag.putInt("Count", count);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        storedItem = ItemStack.parseOptional(registries, tag.getCompound("Item"));
        // A missing "Count" reads as 0.
        count = tag.getInt("Count");
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The full saved data is sent, so a client learns the item and count when the chunk loads.
        return saveWithoutMetadata(registries);
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // The packet is built from getUpdateTag, so each sendBlockUpdated delivers the same fields
        // as a save.
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
