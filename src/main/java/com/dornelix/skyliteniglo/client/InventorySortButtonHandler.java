/*
 * Adds client-side controls to container screens that send sort and transfer-all requests to the
 * server. Sorting can come from a 12-pixel "s" button, the sort key, or a middle click. Space plus
 * right click sends a transfer-all request. Each packet carries only one boolean, decided here
 * from the menu or the hovered slot.
 */
package com.dornelix.skyliteniglo.client;

import com.dornelix.skyliteniglo.Skyliteniglo;
import com.dornelix.skyliteniglo.network.SortInventoryPacket;
import com.dornelix.skyliteniglo.network.TransferAllPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.Slot;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = "skyliteniglo", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public class InventorySortButtonHandler {

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        if (event.getScreen() instanceof AbstractContainerScreen<?> screen) {
            // The 12-pixel button sits 16 pixels in from the right edge, leaving a 4-pixel margin,
            // and 6 pixels below the top.
            int x = screen.getGuiLeft() + screen.getXSize() - 16;
            int y = screen.getGuiTop() + 6;

            Button sortButton = Button.builder(Component.literal("s"), (button) -> {
                // The button passes true so the whole menu is inspected rather than the slot under
                // the mouse.
                performSort(screen, true);
            })
            .bounds(x, y, 12, 12)
            .tooltip(Tooltip.create(Component.translatable("tooltip.skyliteniglo.sort_container")))
            .build();

            event.addListener(sortButton);
        }
    }

    @SubscribeEvent
    public static void onKeyPressed(ScreenEvent.KeyPressed.Pre event) {
        // Skipped while the mapping field is still null.
        if (Skyliteniglo.ClientModEvents.SORT_INVENTORY_KEY != null && 
            Skyliteniglo.ClientModEvents.SORT_INVENTORY_KEY.matches(event.getKeyCode(), event.getScanCode())) {
            if (event.getScreen() instanceof AbstractContainerScreen<?> screen) {
                performSort(screen, false);
                // Cancelling stops the screen from also handling the key.
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onMouseClick(ScreenEvent.MouseButtonPressed.Pre event) {
        if (event.getScreen() instanceof AbstractContainerScreen<?> screen) {
            // Vérifier si Espace est pressé et si le clic est un clic droit
            if (event.getButton() == GLFW.GLFW_MOUSE_BUTTON_RIGHT && GLFW.glfwGetKey(Minecraft.getInstance().getWindow().getWindow(), GLFW.GLFW_KEY_SPACE) == GLFW.GLFW_PRESS) {
                Slot hoveredSlot = screen.getSlotUnderMouse();
                if (hoveredSlot != null) {
                    // Déterminer si on transfère vers le contenant ou vers l'inventaire joueur
                    boolean toContainer = hoveredSlot.container == Minecraft.getInstance().player.getInventory();
                    PacketDistributor.sendToServer(new TransferAllPacket(toContainer));
                    event.setCanceled(true);
                    // The return skips the middle-click check, and the cancelled click never
                    // reaches the slot.
                    return;
                }
            }

            if (event.getButton() == GLFW.GLFW_MOUSE_BUTTON_MIDDLE) { // Clic molette
                performSort(screen, false);
                event.setCanceled(true);
            }
        }
    }

    /**
     * Sends true only when the target looks like a foreign container and the screen is not the
     * player's own inventory menu.
     */
    private static void performSort(AbstractContainerScreen<?> screen, boolean fromButton) {
        Minecraft mc = Minecraft.getInstance();
        boolean isContainer = false;
        
        // On détermine si l'utilisateur est sur un coffre/conteneur plutôt que son inventaire
        if (fromButton) {
            // Si le bouton est cliqué, on vérifie si le menu n'est pas purement l'inventaire joueur
            for (Slot slot : screen.getMenu().slots) {
                // Any slot from another container marks the menu as a container.
                if (slot.container != mc.player.getInventory()) {
                    isContainer = true;
                    break;
                }
            }
        } else {
            // Pour la touche de tri/Clic Molette, on vérifie le slot sous la souris
            Slot hoveredSlot = screen.getSlotUnderMouse();
            // With no hovered slot, the player inventory is sorted.
            if (hoveredSlot != null && hoveredSlot.container != mc.player.getInventory()) {
                isContainer = true;
            }
        }

        // The player's own menu has crafting slots but no container.
        PacketDistributor.sendToServer(new SortInventoryPacket(isContainer && screen.getMenu() != mc.player.inventoryMenu));
    }
}
