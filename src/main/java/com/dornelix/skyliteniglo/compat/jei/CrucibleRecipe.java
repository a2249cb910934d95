/*
 * Holds one crucible conversion as an input stack and an output stack.
 */
package com.dornelix.skyliteniglo.compat.jei;

import net.minecraft.world.item.ItemStack;

public record CrucibleRecipe(ItemStack input, ItemStack output) {}
