// Stand-in for JEI's VanillaTypes (host stand-in, see README).
package mezz.jei.api.constants;

import mezz.jei.api.ingredients.IIngredientType;

import net.minecraft.item.ItemStack;

public class VanillaTypes {
    public static final IIngredientType<ItemStack> ITEM = () -> ItemStack.class;
}
