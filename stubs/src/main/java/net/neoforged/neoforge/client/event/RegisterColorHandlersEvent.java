// Stand-in for NeoForge's RegisterColorHandlersEvent.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.color.block.*;
import net.minecraft.client.color.item.*;
import net.minecraft.world.level.*;

/**
 * Both subclasses store handlers in static maps, not in the game's BlockColors and ItemColors.
 */
public abstract class RegisterColorHandlersEvent extends net.neoforged.bus.api.Event {
    public static class Block extends RegisterColorHandlersEvent {
        public static final Map<net.minecraft.world.level.block.Block, BlockColor> COLORS = new HashMap<>();
        public void register(BlockColor color, net.minecraft.world.level.block.Block... blocks) { for (var block : blocks) COLORS.put(block, color); }
    }

    public static class Item extends RegisterColorHandlersEvent {
        public static final Map<net.minecraft.world.item.Item, ItemColor> COLORS = new HashMap<>();
        public void register(ItemColor color, ItemLike... items) { for (ItemLike item : items) COLORS.put(item.asItem(), color); }
    }
}
