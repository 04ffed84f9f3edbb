/*
 * Holds one entity rule read by Gson from an entities JSON file: the entity name it targets, two
 * integer settings and its drops.
 */
package dorderel.dig.common.json;

import java.util.ArrayList;

public class JSONEntity {
    /**
     * JSONHelper.getJSONEntities compares this against the entity's name string after lowercasing
     * both sides.
     */
    private String entity_name = "";
    private int entity_chances = 0;
    private int entity_restock_timer = 0;
    private ArrayList<JSONDrop> drops = new ArrayList<JSONDrop>();

    public String get_entity_name() {
        return entity_name;
    }

    public void set_entity_name(String entity_name) {
        this.entity_name = entity_name;
    }

    public int get_entity_chances() {
        return entity_chances;
    }

    public void set_entity_chances(int entity_chances) {
        this.entity_chances = entity_chances;
    }

    public int get_entity_restock_timer() {
        return entity_restock_timer;
    }

    public void set_entity_restock_timer(int entity_restock_timer) {
        this.entity_restock_timer = entity_restock_timer;
    }

    /**
     * Returns the list itself, so changes made through it change the rule.
     */
    public ArrayList<JSONDrop> get_drops() {
        return drops;
    }

    public void set_drops(ArrayList<JSONDrop> drops) {
        this.drops = drops;
    }
}
