/*
 * Describes how JEI shows crucible conversions: a blank 120 by 40 panel with the input slot on the
 * left and the output slot to its right. The panel is titled by the crucible block's translation
 * key and uses the crucible item as its icon. JEI calls setRecipe to lay out each CrucibleRecipe
 * registered under TYPE.
 */
package com.dornelix.skyliteniglo.compat.jei;

import com.dornelix.skyliteniglo.Skyliteniglo;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class CrucibleRecipeCategory implements IRecipeCategory<CrucibleRecipe> {
    public static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath("skyliteniglo", "crucible");
    /**
     * TYPE pairs the skyliteniglo:crucible id with the record class, and the plugin registers its
     * recipes under this same object so JEI routes them to this category.
     */
    public static final RecipeType<CrucibleRecipe> TYPE = new RecipeType<>(UID, CrucibleRecipe.class);
    
    private final IDrawable background;
    private final IDrawable icon;
    private final Component localizedName;

    public CrucibleRecipeCategory(IGuiHelper guiHelper) {
        this.background = guiHelper.createBlankDrawable(120, 40);
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(Skyliteniglo.CRUCIBLE.get()));
        this.localizedName = Component.translatable("block.skyliteniglo.crucible");
    }

    @Override
    public RecipeType<CrucibleRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public Component getTitle() {
        return localizedName;
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, CrucibleRecipe recipe, IFocusGroup focuses) {
        // Slot positions are pixel offsets inside the 120 by 40 background, so the input at x 10
        // and the output at x 80 sit on one row with a gap between them.
        builder.addSlot(RecipeIngredientRole.INPUT, 10, 10)
                .addItemStack(recipe.input());
                
        builder.addSlot(RecipeIngredientRole.OUTPUT, 80, 10)
                .addItemStack(recipe.output());
    }
}
