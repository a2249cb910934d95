// Stand-in for JEI's plugin loading and recipe layout.
package mezz.jei.library.load;

import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.*;
import mezz.jei.api.registration.*;
import net.minecraft.world.item.*;

public class PluginLoader implements IRecipeCategoryRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper {
    public final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<?>> recipes = new HashMap<>();
    public void load(IModPlugin plugin) { plugin.registerCategories(this); plugin.registerRecipes(this); }
    public void addRecipeCategories(IRecipeCategory<?>... added) { for (IRecipeCategory<?> category : added) categories.put(category.getRecipeType(), category); }
    /**
     * A second call for the same type replaces the earlier list; JEI adds to it.
     */
    public <T> void addRecipes(RecipeType<T> type, List<T> list) { recipes.put(type, list); }
    public IJeiHelpers getJeiHelpers() { return this; }
    public IGuiHelper getGuiHelper() { return this; }
    public IDrawable createBlankDrawable(int width, int height) { return new Drawable(width, height); }
    /**
     * The stack is ignored and only a 16 by 16 size is kept.
     */
    public IDrawable createDrawableItemStack(ItemStack stack) { return new Drawable(16, 16); }

    public static <T> List<Slot> layout(IRecipeCategory<T> category, T recipe) {
        List<Slot> slots = new ArrayList<>();
        // Focuses are passed as null, where JEI supplies a focus group.
        category.setRecipe((role, x, y) -> { Slot slot = new Slot(role, x, y, new ArrayList<>()); slots.add(slot); return slot; }, recipe, null);
        return slots;
    }

    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
        public IRecipeSlotBuilder addItemStack(ItemStack stack) { stacks.add(stack); return this; }
    }

    private record Drawable(int width, int height) implements IDrawable {}
}
