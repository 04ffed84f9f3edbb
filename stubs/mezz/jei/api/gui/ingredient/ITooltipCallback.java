// Stand-in for JEI's ITooltipCallback (host stand-in, see README).
package mezz.jei.api.gui.ingredient;

import java.util.List;

import net.minecraft.util.text.ITextComponent;

public interface ITooltipCallback<T> {
    void onTooltip(int slotIndex, boolean input, T ingredient, List<ITextComponent> tooltip);
}
