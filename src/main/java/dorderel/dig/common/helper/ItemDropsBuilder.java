/*
 * Converts JSONDrop definitions into ItemDrop objects by looking each item name up in the Forge
 * item registry. It also builds tool stacks from a drop's tool name and NBT, so the drops a given
 * tool yields can be listed. An unknown item name is reported to the player when one is given and
 * makes the builders return null.
 */
package dorderel.dig.common.helper;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import dorderel.dig.common.json.JSONDrop;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemDropsBuilder
{
	/**
	 * All or nothing: a null input, or the first unknown item, returns null and discards any drops
	 * already built. An empty input gives an empty list.
	 */
	public static List<ItemDrop> build_drops_from_json(@Nullable PlayerEntity playerEntity, List<JSONDrop> json_drops)
	{
		List<ItemDrop> item_drops = new ArrayList<>();

		if (json_drops != null)
		{
			for (JSONDrop d : json_drops)
			{
				ItemStack jsonItem = null;
				boolean exists = ForgeRegistries.ITEMS.containsKey(new ResourceLocation(d.get_item_name()));

				if (exists)
					jsonItem = new ItemStack(/*tested if exists before*/ForgeRegistries.ITEMS.getValue(new ResourceLocation(d.get_item_name())), d.get_item_amount());
				else
				{
					if (playerEntity != null)
						playerEntity.func_145747_a(
								new StringTextComponent("'" + d.get_item_name() + "' does not exist!"),
								playerEntity.func_110124_au());
					return null;
				}

				// The optional settings are copied onto the drop after construction, so every
				// field of the JSONDrop carries over.
				ItemDrop item_drop = new ItemDrop(jsonItem, d.get_drop_chance(), d.get_tool());

				item_drop.set_tool_nbt(d.get_tool_nbt());
				item_drop.set_use_tool_durability(d.get_use_tool_durability());
				item_drop.set_entity_damage(d.get_entity_damage());
				item_drop.set_tool_damage(d.get_tool_damage());
				item_drops.add(item_drop);
			}
			return item_drops;
		}

		return null;
	}

	/**
	 * Single-drop form of the loop body above; it returns null for an unknown item.
	 */
	public static ItemDrop build_drop_from_json(@Nullable PlayerEntity playerEntity, JSONDrop d)
	{
		ItemStack jsonItem = null;
		boolean exists = ForgeRegistries.ITEMS.containsKey(new ResourceLocation(d.get_item_name()));

		if (exists)
			jsonItem = new ItemStack(/*tested if exists before*/ForgeRegistries.ITEMS.getValue(new ResourceLocation(d.get_item_name())), d.get_item_amount());
		else
		{
			if (playerEntity != null)
				playerEntity.func_145747_a(
						new StringTextComponent("'" + d.get_item_name() + "' does not exist!"),
						playerEntity.func_110124_au());
			return null;
		}

		ItemDrop item_drop = new ItemDrop(jsonItem, d.get_drop_chance(), d.get_tool());

		item_drop.set_tool_nbt(d.get_tool_nbt());
		item_drop.set_use_tool_durability(d.get_use_tool_durability());
		item_drop.set_entity_damage(d.get_entity_damage());
		item_drop.set_tool_damage(d.get_tool_damage());
		return item_drop;
	}

	/**
	 * Returns field_190927_a for a null drop. With tool NBT, the parsed compound is wrapped under
	 * a "tag" key before deserializeNBT. A parse error only prints its stack trace and leaves
	 * field_190927_a as the result.
	 */
	public static ItemStack build_tool(ItemDrop drop)
	{
		ItemStack tool = ItemStack.field_190927_a;
		if (drop == null)
			return tool;
		CompoundNBT tool_tag, root_tag;
		String tool_name = drop.get_tool();

		if (!drop.get_tool_nbt().isEmpty())
			try {
				tool_tag = JsonToNBT.func_180713_a(drop.get_tool_nbt());
				root_tag = new CompoundNBT();
				root_tag.func_218657_a("tag", tool_tag);

				tool = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(tool_name)));
				tool.deserializeNBT(root_tag);

			} catch (CommandSyntaxException e) {
				e.printStackTrace();
			}
		else
			tool = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(tool_name)));

		return tool;
	}

	/**
	 * Collects the item of each drop whose built tool has the same registry name as the given
	 * tool, skipping stacks the list already contains. NBT is not compared, so drops that differ
	 * only by tool NBT all match.
	 */
	public static List<ItemStack> get_drops_from_tool(List<ItemDrop> drops, ItemStack tool)
	{
		List<ItemStack> drops_to_stack = new ArrayList<>();

		for (ItemDrop drop: drops)
		{
			ItemStack drop_tool = build_tool(drop);

			if (drop_tool.func_77973_b().getRegistryName().toString().compareTo(tool.func_77973_b().getRegistryName().toString()) == 0)
				if (!drops_to_stack.contains(drop.get_item_drop()))
					drops_to_stack.add(drop.get_item_drop());
		}

		return drops_to_stack;
	}
}
