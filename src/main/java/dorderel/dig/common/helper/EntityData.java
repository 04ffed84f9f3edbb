/*
 * Mutable steal state for one entity: the chances left, the maximum they refill to, and a tick
 * counter compared against a restock timer. Each instance is identified by either a name or a
 * UUID, depending on the constructor, and the other identifier keeps its default.
 */
package dorderel.dig.common.helper;

import java.util.UUID;

public class EntityData
{
	private String entity_name = "";
	private UUID entity_uuid = null;

	/**
	 * Lowered by steals and refilled to entity_max_chances; the restock counter only advances
	 * while this is at or below zero.
	 */
	private int entity_chances = 0;
	private int entity_max_chances = 0;
	private int entity_tick_counter = 0;
	private int entity_restock_timer = 0;

	/**
	 * Both constructors set chances to the maximum and leave the counter at zero, so a new entry
	 * can be stolen from at once.
	 */
	public EntityData(String entity_name, int entity_chances, int entity_restock_timer)
	{
		set_entity_name(entity_name);
		set_entity_max_chances(entity_chances);
		set_entity_chances(entity_chances);
		set_entity_restock_timer(entity_restock_timer);
	}

	public EntityData(UUID entity_uuid, int entity_chances, int entity_restock_timer)
	{
		set_entity_uuid(entity_uuid);
		set_entity_max_chances(entity_chances);
		set_entity_chances(entity_chances);
		set_entity_restock_timer(entity_restock_timer);
	}

	public void set_entity_max_chances(int entity_max_chances) { this.entity_max_chances = entity_max_chances; }

	public void set_entity_restock_timer(int entity_restock_timer) { this.entity_restock_timer = entity_restock_timer; }

	public void set_entity_name(String entity_name) { this.entity_name = entity_name; }

	public void set_entity_uuid(UUID entity_uuid) { this.entity_uuid = entity_uuid; }

	public UUID get_entity_uuid() { return entity_uuid; }

	public String get_entity_name() { return entity_name; }

	public int get_entity_max_chances() { return entity_max_chances; }

	public int get_entity_chances() { return entity_chances; }

	public void set_entity_chances(int entity_chances) { this.entity_chances = entity_chances; }

	public int get_entity_tick_counter() { return entity_tick_counter; }

	public void set_entity_tick_counter(int entity_tick_counter) { this.entity_tick_counter = entity_tick_counter; }

	public int get_entity_restock_timer() { return entity_restock_timer; }
}
