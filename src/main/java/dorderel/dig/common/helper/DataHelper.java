/*
 * Keeps static, process-wide lists of block and entity records and fills the entity list from JSON
 * entries that match a given living entity. When a matching record already exists, the player is
 * shown its stored cooldown and chances and no record is added.
 */
package dorderel.dig.common.helper;

import java.util.ArrayList;

import dorderel.dig.common.json.JSONEntity;
import dorderel.dig.common.json.JSONFolder;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class DataHelper
{
	/**
	 * Static and mutable, so every caller shares these lists; no code here removes entries.
	 */
	public static ArrayList<BlockData> blocksData = new ArrayList<>();
	public static ArrayList<EntityData> entitiesData = new ArrayList<>();

	public static void LoadBlocksData() {
	}

	public static void LoadEntitiesData(PlayerEntity playerEntity, LivingEntity entityLiving)
	{
		ArrayList<JSONEntity> jsonEntities = JSONHelper.getJSONEntities(JSONFolder.getJsonEntitiesFiles(), entityLiving);

		// Having no match is an error, so callers get a RuntimeException rather than an empty
		// result.
		if (jsonEntities.isEmpty())
			throw new RuntimeException("Entity " + entityLiving.func_145748_c_().func_150261_e() + " does not match any entity in list");

		for (JSONEntity jsonEntity: jsonEntities)
		{
			if (jsonEntity != null)
			{
				boolean entityDataExists = false;
				// Linear search by name. The first hit sends two chat lines and stops the search,
				// so that name is not added a second time.
				for (EntityData eData: entitiesData)
					if (entityLiving.func_145748_c_().toString().compareTo(eData.get_entity_name()) == 0)
					{
						playerEntity.func_145747_a(new StringTextComponent("Cooldown: " + eData.get_entity_tick_counter()), playerEntity.func_110124_au());
						playerEntity.func_145747_a(new StringTextComponent("Chances: " + eData.get_entity_chances()), playerEntity.func_110124_au());

						entityDataExists = true;
						break;
					}

				if (!entityDataExists)
					entitiesData.add(new EntityData(entityLiving.func_145748_c_().func_150261_e(), jsonEntity.get_entity_chances(), jsonEntity.get_entity_restock_timer()));
			}
		}
	}
}
