/*
 * Recipe contract with three getters, each typed by its own parameter.
 */
package dorderel.dig.common.recipes;

public interface IDigRecipe<T, V, K>
{
	T get_inputs();
	V get_tool_inputs();
	K get_outputs();
}
