/*
 * Describes one drop read by Gson from a JSON file, and both block and entity rules hold lists of
 * it. Gson fills the fields by their exact names, so JSON keys must read like "item_name", and a
 * key a file leaves out keeps the default given here: an empty string, zero or false.
 */
package dorderel.dig.common.json;

public class JSONDrop {
    /**
     * The fields are public, so code can read or change them directly as well as through the
     * setters and getters.
     */
    public String item_name = "";
    public int item_amount = 0;
    public int drop_chance = 0;
    public String tool = "";
    public boolean use_tool_durability = false;
    public String tool_nbt = "";
    public int entity_damage = 0;
    public int tool_damage = 0;

    public void set_item_name(String item_name) { this.item_name = item_name; }

    public void set_item_amount(int item_amount) { this.item_amount = item_amount; }

    public void set_drop_chance(int drop_chance) { this.drop_chance = drop_chance; }

    public void set_tool(String tool) { this.tool = tool; }

    public void set_tool_nbt(String tool_nbt) { this.tool_nbt = tool_nbt; }

    public void set_use_tool_durability(boolean use_tool_durability) { this.use_tool_durability = use_tool_durability; }

    public void set_entity_damage(int entity_damage) { this.entity_damage = entity_damage; }

    public void set_tool_damage(int tool_damage) { this.tool_damage = tool_damage; }

    public String get_item_name() {
        return item_name;
    }

    public int get_item_amount() {
        return item_amount;
    }

    public int get_drop_chance() {
        return drop_chance;
    }

    public String get_tool() {
        return tool;
    }

    public String get_tool_nbt() {
        return tool_nbt;
    }

    public boolean get_use_tool_durability() {
        return use_tool_durability;
    }

    public int get_entity_damage() { return entity_damage; }

    public int get_tool_damage() { return tool_damage; }
}
