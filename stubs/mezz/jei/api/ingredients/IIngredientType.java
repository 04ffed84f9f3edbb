// Stand-in for JEI's IIngredientType (host stand-in, see README).
package mezz.jei.api.ingredients;

public interface IIngredientType<V> {
    Class<? extends V> getIngredientClass();
}
