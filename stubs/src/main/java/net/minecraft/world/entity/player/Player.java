// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public abstract class Player extends LivingEntity implements CommandSource {
    private final Inventory inventory;
    private final Abilities abilities = new Abilities();
    public AbstractContainerMenu containerMenu, inventoryMenu;

    protected Player(Level level, Inventory inventory) {
        super(level);
        this.inventory = inventory == null ? new Inventory(this) : inventory;
        // Crafting grid and result, then the inventory.
        containerMenu = inventoryMenu = new ChestMenu(this.inventory, new SimpleContainer(5));
    }

    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public boolean isCreative() { return abilities.instabuild; }
    /**
     * The off hand always reads empty and ignores writes, as this stub has no offhand slot.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : ItemStack.EMPTY; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { if (hand == InteractionHand.MAIN_HAND) inventory.setItem(inventory.selected, stack); }
    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) { ItemEntity entity = new ItemEntity(level, x, y, z, stack); level.addFreshEntity(entity); return entity; }
    /**
     * Starts the BreakSpeed event at 1.0; Minecraft starts from the held tool's speed and effects.
     */
    public float getDigSpeed(BlockState state, BlockPos pos) { return NeoForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(this, state, 1.0F, pos)).getNewSpeed(); }
    public void sendSystemMessage(Component message) {}
}
