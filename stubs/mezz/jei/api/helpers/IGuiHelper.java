// Stand-in for JEI's IGuiHelper (host stand-in, see README).
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;

import net.minecraft.util.ResourceLocation;

public interface IGuiHelper {
    IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height);

    <V> IDrawable createDrawableIngredient(V ingredient);
}
