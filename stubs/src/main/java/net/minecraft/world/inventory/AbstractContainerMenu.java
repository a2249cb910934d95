// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();
    public abstract boolean stillValid(Player player);
    /**
     * No-op; Minecraft syncs changed slots to clients.
     */
    public void broadcastChanges() {}
}
