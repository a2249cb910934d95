/*
 * Hooks into JEI, which finds it through the @JeiPlugin annotation, and adds the crucible category
 * and then a fixed list of three crucible recipes for it to display.
 */
package com.dornelix.skyliteniglo.compat.jei;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

@JeiPlugin
public class SkyliteJEIPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() { return ResourceLocation.fromNamespaceAndPath("skyliteniglo", "jei_plugin"); }
    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new CrucibleRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }
    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // The list is written out here rather than read from game recipe data, so a crucible
        // conversion appears in JEI only once it is added to this list.
        registration.addRecipes(CrucibleRecipeCategory.TYPE, List.of(
            new CrucibleRecipe(new ItemStack(Items.COBBLESTONE), new ItemStack(Items.LAVA_BUCKET)),
            new CrucibleRecipe(new ItemStack(Items.GLOWSTONE_DUST), new ItemStack(Items.END_STONE)),
            new CrucibleRecipe(new ItemStack(Items.LAVA_BUCKET), new ItemStack(Items.OBSIDIAN))
        ));
    }
}
