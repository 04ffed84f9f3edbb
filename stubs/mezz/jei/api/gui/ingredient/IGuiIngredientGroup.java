// Stand-in for JEI's IGuiIngredientGroup (host stand-in, see README).
package mezz.jei.api.gui.ingredient;

import java.util.List;

public interface IGuiIngredientGroup<T> {
    void set(int slotIndex, List<T> ingredients);

    void set(int slotIndex, T ingredient);

    void addTooltipCallback(ITooltipCallback<T> callback);
}
