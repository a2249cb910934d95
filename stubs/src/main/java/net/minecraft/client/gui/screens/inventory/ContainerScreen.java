// Stand-in for Minecraft's ContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.*;

public class ContainerScreen extends AbstractContainerScreen<ChestMenu> {
    /**
     * Skips the row-based height that Minecraft's version sets.
     */
    public ContainerScreen(ChestMenu menu, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.network.chat.Component title) { super(menu, inventory, title); }
}
