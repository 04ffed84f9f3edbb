/*
 * Fixes the generic recipe's three types: a LivingEntity input, ItemStack lists as tool inputs,
 * and ItemDrop lists as outputs.
 */
package dorderel.dig.common.recipes;

import java.util.List;

import dorderel.dig.common.helper.ItemDrop;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public interface IDigEntityRecipe extends IDigRecipe<LivingEntity, List<ItemStack>, List<ItemDrop>>
{
	@Override
	LivingEntity get_inputs();

	@Override
	List<ItemStack> get_tool_inputs();

	@Override
	List<ItemDrop> get_outputs();
}
