// Stand-in for Minecraft's ChestMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;

    /**
     * Accepts any container size; Minecraft expects whole rows of nine.
     */
    public ChestMenu(Inventory playerInventory, Container container) {
        this.container = container;
        for (int i = 0; i < container.getContainerSize(); i++) slots.add(new Slot(container, i));
        for (int i = 0; i < 36; i++) slots.add(new Slot(playerInventory, (i + 9) % 36));
    }

    public boolean stillValid(Player player) { return container.stillValid(player); }
}
