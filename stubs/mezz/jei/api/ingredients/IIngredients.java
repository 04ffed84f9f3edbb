// Stand-in for JEI's IIngredients (host stand-in, see README).
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients {
    <V> void setInputLists(IIngredientType<V> type, List<List<V>> inputs);

    <V> void setOutputs(IIngredientType<V> type, List<V> outputs);

    <V> List<List<V>> getInputs(IIngredientType<V> type);
}
