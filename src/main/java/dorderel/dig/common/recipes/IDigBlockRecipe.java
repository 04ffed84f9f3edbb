/*
 * Pins the generic recipe types for blocks: item stacks as inputs and tool inputs, and ItemDrop
 * lists as outputs.
 */
package dorderel.dig.common.recipes;

import java.util.List;

import dorderel.dig.common.helper.ItemDrop;

import net.minecraft.item.ItemStack;

public interface IDigBlockRecipe extends IDigRecipe<List<ItemStack>, List<ItemStack>, List<ItemDrop>>
{
	@Override
	List<ItemStack> get_inputs();

	@Override
	List<ItemStack> get_tool_inputs();

	@Override
	List<ItemDrop> get_outputs();
}
