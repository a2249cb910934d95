/*
 * Lets a player break a connected group of same-block neighbours. Key packets add or remove the
 * player's UUID in a shared set. The break event then runs a breadth-first search from the broken
 * block, breaking each matching face neighbour. The search stops after 64 extra blocks or when the
 * main-hand tool breaks.
 */
package com.dornelix.skyliteniglo.network;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * While a player holds the key, a block they break also breaks up to 64 connected ones of its kind.
 */
@EventBusSubscriber(modid = "skyliteniglo")
public class VeinMineKeyPacketHandler {
    /**
     * A concurrent set, since packet work and break events both touch it. A player is in it from a
     * press packet until a release packet.
     */
    private static final Set<UUID> HOLDING_KEY = ConcurrentHashMap.newKeySet();

    public static void handle(VeinMineKeyPacket data, IPayloadContext context) {
        context.enqueueWork(() -> {
            // Both run on the main thread via enqueueWork, so the add and remove happen in packet
            // order.
            if (data.isPressed()) HOLDING_KEY.add(context.player().getUUID());
            else HOLDING_KEY.remove(context.player().getUUID());
        });
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        // Client-side break events and players not holding the key are ignored.
        if (!(event.getLevel() instanceof ServerLevel level) || !HOLDING_KEY.contains(player.getUUID())) return;
        // The broken block itself is left to the normal break.
        Set<BlockPos> visited = new HashSet<>(Set.of(event.getPos()));
        // The queue starts with the broken block, so the search begins at its neighbours.
        Queue<BlockPos> queue = new ArrayDeque<>(visited);
        int broken = 0;
        while (!queue.isEmpty()) {
            BlockPos current = queue.poll();
            // Only the six face neighbours are tried, so blocks touching only at an edge or corner
            // are not part of the vein.
            for (Direction dir : Direction.values()) {
                BlockPos next = current.relative(dir);
                // Checked before each neighbour, so at most 64 extra blocks break, not counting
                // the first one.
                if (broken == 64) return;
                // visited.add is false for a position already seen, which stops loops. The match
                // compares the block only, so states that differ still count.
                if (!visited.add(next) || !level.getBlockState(next).is(event.getState().getBlock())) continue;
                // The tool is read again for each block, since earlier breaks may have changed the
                // held stack.
                ItemStack tool = player.getMainHandItem();
                // Drops are made unless the player is in creative, and the break is credited to
                // the player.
                level.destroyBlock(next, !player.isCreative(), player);
                broken++;
                // Only broken blocks are queued, so the search spreads through matching blocks
                // alone.
                queue.add(next);
                // As for the crook, the tool wears unless in creative; the vein stops when it breaks.
                if (!player.isCreative() && tool.isDamageableItem()) {
                    tool.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
                    if (tool.isEmpty()) return;
                }
            }
        }
    }
}
