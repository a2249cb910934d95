package com.dornelix.skyliteniglo.block;

import com.dornelix.skyliteniglo.Skyliteniglo;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Controller entity that finds connected drawers and fills them from a player's inventory.
 */
public class TiroirDornelixControllerBlockEntity extends BlockEntity {
    private static final int MAX_SEARCH_DISTANCE = 32; // Distance de Manhattan maximale de la recherche

    public TiroirDornelixControllerBlockEntity(BlockPos pos, BlockState state) {
        super(Skyliteniglo.TIROIR_CONTROLLER_ENTITY.get(), pos, state);
    }

    /**
     * Trouve tous les tiroirs connectés via un algorithme de recherche en largeur (BFS)
     * sur les six faces adjacentes, en passant par les tiroirs et les contrôleurs.
     */
    public Set<TiroirDornelixBlockEntity> findConnectedDrawers() {
        Set<TiroirDornelixBlockEntity> connectedDrawers = new HashSet<>();
        Set<BlockPos> visited = new HashSet<>();
        Queue<BlockPos> queue = new LinkedList<>();

        // With no level there is nothing to search, so the result is empty.
        if (level == null) {
            return connectedDrawers;
        }

        // The controller is marked visited at the start, so the search never returns to it.
        queue.add(this.worldPosition);
        visited.add(this.worldPosition);

        while (!queue.isEmpty()) {
            BlockPos currentPos = queue.poll();

            // On vérifie chaque direction (X+, X-, Y+, Y-, Z+, Z-)
            for (Direction dir : Direction.values()) {
                BlockPos neighborPos = currentPos.relative(dir);
                
                if (visited.contains(neighborPos)) {
                    continue;
                }

                // Limite de distance de Manhattan depuis le contrôleur
                if (currentPos.distManhattan(worldPosition) >= MAX_SEARCH_DISTANCE) {
                    // The limit is tested on the position being expanded, so blocks at distance
                    // exactly 32 are still visited and collected, but nothing past them.
                    continue;
                }

                // Every neighbour is marked visited, even one that is neither drawer nor
                // controller, so each position is looked up at most once.
                visited.add(neighborPos);
                BlockEntity neighborBE = level.getBlockEntity(neighborPos);

                // Si le voisin est un tiroir, on l'ajoute au résultat et on continue depuis lui
                if (neighborBE instanceof TiroirDornelixBlockEntity drawer) {
                    connectedDrawers.add(drawer);
                    queue.add(neighborPos);
                } 
                // Si le voisin est un contrôleur, on continue la recherche
                else if (neighborBE instanceof TiroirDornelixControllerBlockEntity) {
                    // Controllers only pass the search along and are never in the result, so
                    // chained controllers reach the same drawers.
                    queue.add(neighborPos);
                }
            }
        }

        return connectedDrawers;
    }

    /**
     * Transfère les items de l'inventaire du joueur vers les tiroirs connectés.
     * @param player Le joueur qui possède l'inventaire.
     */
    public void transferItemsFromPlayerInventory(Player player) {
        // Runs on the server only; a client-side call does nothing.
        if (this.level == null || this.level.isClientSide) return;

        // The search runs once per call, so every slot is matched against the same set of drawers.
        Set<TiroirDornelixBlockEntity> drawers = findConnectedDrawers();
        Inventory playerInventory = player.getInventory();

        // Itère sur tous les slots de l'inventaire principal du joueur (0-35)
        for (int i = 0; i < 36; i++) {
            ItemStack stackInInventory = playerInventory.getItem(i);

            // Ignore les slots vides, ainsi que l'item que le joueur tient en main
            if (stackInInventory.isEmpty() || stackInInventory == player.getMainHandItem()) {
                // This is an identity check: only the exact stack in the main hand is skipped, not
                // other stacks of the same item.
                continue;
            }

            // Cherche un tiroir qui peut accepter cet item
            for (TiroirDornelixBlockEntity drawer : drawers) {
                // Only drawers that already hold the same item with the same components receive
                // items; an empty drawer never gets a new item type here.
                if (!drawer.getStoredItem().isEmpty() && ItemStack.isSameItemSameComponents(drawer.getStoredItem(), stackInInventory)) {
                    // The inventory stack itself is passed; if it is not empty afterwards, the
                    // next matching drawer is tried.
                    if (drawer.addItem(stackInInventory)) {
                        // Si tout a été transféré, on passe à l'item suivant de l'inventaire
                        if (stackInInventory.isEmpty()) {
                            break; 
                        }
                    }
                }
            }
        }
        // Force une mise à jour de l'inventaire du joueur sur le client
        player.containerMenu.broadcastChanges();
    }
}
