// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count, damage;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean is(Item other) { return getItem() == other; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void grow(int amount) { count += amount; }
    public void shrink(int amount) { count -= amount; }
    public int getMaxStackSize() { return getItem().properties.maxStackSize; }
    public int getMaxDamage() { return getItem().properties.maxDamage; }
    public boolean isDamageableItem() { return getMaxDamage() > 0; }
    public int getDamageValue() { return damage; }
    public Component getHoverName() { return getItem().getName(this); }
    public void consume(int amount, LivingEntity entity) { if (!(entity instanceof Player player && player.isCreative())) shrink(amount); }
    public ItemStack split(int amount) { ItemStack part = copyWithCount(Math.min(amount, getCount())); shrink(part.count); return part; }
    public ItemStack copy() { return copyWithCount(count); }
    public ItemStack copyWithCount(int count) { ItemStack copy = new ItemStack(isEmpty() ? null : item, count); copy.damage = damage; return copy; }
    /**
     * Compares the item and damage only; Minecraft compares every data component.
     */
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && a.damage == b.damage; }

    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        // Ignores creative mode and Unbreaking, which Minecraft honors, and also damages on the
        // client side.
        if (isDamageableItem() && (damage += amount) >= getMaxDamage()) { shrink(1); damage = 0; }
    }

    /**
     * Writes id, count and a plain damage int; Minecraft stores damage among the components and
     * refuses empty stacks.
     */
    public Tag save(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
        tag.putInt("count", count);
        tag.putInt("damage", damage);
        return tag;
    }

    public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id"))), tag.getInt("count"));
        stack.damage = tag.getInt("damage");
        return stack;
    }

    public List<Component> getTooltipLines(Player player) { return NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, new ArrayList<>(List.of(getHoverName())))).getToolTip(); }
    public String toString() { return getCount() + " " + getItem(); }
}
