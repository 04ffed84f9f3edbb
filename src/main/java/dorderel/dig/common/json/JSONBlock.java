/*
 * Holds one block rule read by Gson from a blocks JSON file: the block or tag it targets, a
 * durability value and its drops.
 */
package dorderel.dig.common.json;

import java.util.ArrayList;
import java.util.List;

public class JSONBlock {
    private String registry_name = "";
    /**
     * Left empty, the rule targets only the block named by registry_name; once set, it targets
     * every block in this tag instead.
     */
    private String tag = "";
    private int block_durability = 0;
    private List<JSONDrop> drops = new ArrayList<JSONDrop>();

    public String get_registry_name() {
        return registry_name;
    }

    public void set_registry_name(String registry_name) {
        this.registry_name = registry_name;
    }

    public String get_tag() {
        return tag;
    }

    public void set_tag(String tag) {
        this.tag = tag;
    }

    public int get_block_durability() {
        return block_durability;
    }

    public void set_block_durability(int block_durability) {
        this.block_durability = block_durability;
    }

    /**
     * Returns the list itself, so changes made through it change the rule.
     */
    public List<JSONDrop> get_drops() {
        return drops;
    }

    public void set_drops(ArrayList<JSONDrop> drops) {
        this.drops = drops;
    }
}
