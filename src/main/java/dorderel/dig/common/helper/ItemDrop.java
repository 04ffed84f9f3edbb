/*
 * Describes one possible drop: the item stack, its chance, and tool requirements such as the tool
 * name, tool NBT text, whether tool durability is used, and damage amounts for the entity and the
 * tool. Getters and setters store values exactly as given, with no range or null checks.
 */
package dorderel.dig.common.helper;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;

public class ItemDrop
{
	private ItemStack item_drop = null;
	/**
	 * No range is enforced; whatever scale callers use is stored unchanged.
	 */
	private int drop_chance = 0;
	private String tool = "";
	private String tool_nbt = "";
	private boolean use_tool_durability = false;
	private int entity_damage = 0;
	private int tool_damage = 0;

	/**
	 * With this constructor the other fields keep their defaults: empty tool NBT, tool durability
	 * unused, and zero entity and tool damage.
	 */
	public ItemDrop(ItemStack item_drop, int drop_chance, String tool)
	{
		set_item_drop(item_drop);
		set_drop_chance(drop_chance);
		set_tool(tool);
	}

	/**
	 * Sets all seven fields. Since boolean and int are primitives, the Nullable marks cannot make
	 * those arguments null.
	 */
	public ItemDrop(@Nonnull ItemStack item_drop, @Nonnull int drop_chance, @Nullable String tool, @Nullable boolean use_tool_durability, @Nullable String tool_nbt, @Nullable int entity_damage, @Nullable int tool_damage)
	{
		set_item_drop(item_drop);
		set_drop_chance(drop_chance);
		set_tool(tool);
		set_use_tool_durability(use_tool_durability);
		set_tool_nbt(tool_nbt);
		set_entity_damage(entity_damage);
		set_tool_damage(tool_damage);
	}

	public void set_item_drop(ItemStack item_drop) { this.item_drop = item_drop; }
	public void set_drop_chance(int drop_chance) { this.drop_chance = drop_chance; }
	public void set_tool(String tool) { this.tool = tool; }
	public void set_use_tool_durability(boolean use_tool_durability) { this.use_tool_durability = use_tool_durability; }
	public void set_tool_nbt(String tool_nbt) { this.tool_nbt = tool_nbt; }
	public void set_entity_damage(int entity_damage) { this.entity_damage = entity_damage; }
	public void set_tool_damage(int tool_damage) { this.tool_damage = tool_damage; }

	public ItemStack get_item_drop() { return item_drop; }
	public int get_drop_chance() { return drop_chance; }
	public String get_tool() { return tool; }
	public boolean get_use_tool_durability() { return use_tool_durability; }
	public String get_tool_nbt() { return tool_nbt; }
	public int get_entity_damage() { return entity_damage; }
	public int get_tool_damage() { return tool_damage; }
}
