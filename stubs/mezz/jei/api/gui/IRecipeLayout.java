// Stand-in for JEI's IRecipeLayout (host stand-in, see README).
package mezz.jei.api.gui;

import mezz.jei.api.gui.ingredient.IGuiIngredientGroup;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.ingredients.IIngredientType;

public interface IRecipeLayout {
    IGuiItemStackGroup getItemStacks();

    <V> IGuiIngredientGroup<V> getIngredientsGroup(IIngredientType<V> type);
}
