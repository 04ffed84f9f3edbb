/*
 * Forge event handlers that turn main-hand interactions with blocks and living entities into item
 * drops configured by JSON definitions. A block interaction finds matching JSONBlock entries,
 * records one BlockData durability entry per position in blocksData, spawns the rolled drops and
 * then wears that durability down until the block is removed. An entity interaction does the same
 * with JSONEntity entries and EntityData steal chances in entitiesData, keyed by lower-cased
 * display name. A server tick handler refills exhausted chances once their restock timer runs out.
 * Both lists are static state shared by every handler and are copy-on-write, so entries can be
 * removed while the lists are being iterated without a ConcurrentModificationException.
 */
package dorderel.dig.common.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import dorderel.dig.common.commands.DigCommands;
import dorderel.dig.common.helper.BlockData;
import dorderel.dig.common.helper.EntityData;
import dorderel.dig.common.helper.ItemDrop;
import dorderel.dig.common.helper.ItemDropsBuilder;
import dorderel.dig.common.helper.JSONHelper;
import dorderel.dig.common.json.JSONBlock;
import dorderel.dig.common.json.JSONDrop;
import dorderel.dig.common.json.JSONEntity;
import dorderel.dig.common.json.JSONFolder;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EventOnRightClick
{
	/**
	 * Holds at most one entry per position, because an entry is added only when no entry with an
	 * equal position exists yet.
	 */
	public static List<BlockData> blocksData = new CopyOnWriteArrayList<>();
	/**
	 * Entries are keyed by lower-cased display name, so every entity with the same name shares one
	 * pool of chances.
	 */
	public static List<EntityData> entitiesData = new CopyOnWriteArrayList<>();

	/**
	 * ServerTickEvent fires in both phases, so filtering on END advances restock counters by
	 * exactly one per server tick.
	 */
	@SubscribeEvent
	public static void OnRestockTimersUpdate(TickEvent.ServerTickEvent event)
	{
		if (event.phase == TickEvent.Phase.END)
			update_restock_timers();
	}

	/**
	 * Handles only main-hand interactions that pass func_225608_bj_. For each matching definition
	 * it registers an EntityData for the name if none exists, builds the drops, and, when
	 * field_72995_K is false, spawns them and lowers the steal chances.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void OnSteal(final PlayerInteractEvent.EntityInteract event)
	{
		if (event.getPlayer().func_225608_bj_() && event.getHand() == Hand.MAIN_HAND)
		{
			if(!(event.getTarget() instanceof LivingEntity)) return;

			LivingEntity entityLiving = (LivingEntity) event.getTarget();

			if (entityLiving == null) throw new RuntimeException("Entity is not living.");

			// An empty result only sends a message; the loop below then has nothing to do.
			List<JSONEntity> jsonEntities = JSONHelper.getJSONEntities(JSONFolder.getJsonEntitiesFiles(), entityLiving);

			if (jsonEntities.isEmpty())
				event.getPlayer().func_145747_a(
						new StringTextComponent("No drops were found for '"
								+ entityLiving.func_145748_c_().getString() + "'"),
						event.getPlayer().func_110124_au());

			for (JSONEntity jsonEntity: jsonEntities)
			{
				if (jsonEntity != null)
				{
					event.getPlayer().func_184609_a(Hand.MAIN_HAND);

					// The comparison ignores case, so the first definition seen for a name fixes
					// its chances and restock timer.
					boolean entityDataExists = false;
					for (EntityData eData: entitiesData)
						if (entityLiving.func_145748_c_().func_150261_e().toLowerCase().compareTo(eData.get_entity_name().toLowerCase()) == 0)
						{
							entityDataExists = true;
							break;
						}

					if (!entityDataExists)
						entitiesData.add(new EntityData(entityLiving.func_145748_c_().func_150261_e().toLowerCase(), jsonEntity.get_entity_chances(), jsonEntity.get_entity_restock_timer()));

					List<JSONDrop> drops_from_entity = new ArrayList();

					// A definition with an empty entity name yields no drops, so the block below
					// is skipped.
					if (!jsonEntity.get_entity_name().isEmpty())
						drops_from_entity = jsonEntity.get_drops();

					if (!drops_from_entity.isEmpty())

					{
						// Returns null if any drop names an unknown item, and that aborts the
						// whole handler, not just this definition.
						List<ItemDrop> item_drops = ItemDropsBuilder.build_drops_from_json(event.getPlayer(), drops_from_entity);

						if (item_drops == null || item_drops.isEmpty())
						{
							event.getPlayer().func_145747_a(
									new StringTextComponent("No drops were found for '"
											+ event.getTarget().func_145748_c_().func_150261_e() + "'"),
									event.getPlayer().func_110124_au());
							return;
						}

						// spawn_entity_drops lowers the chances once for each item it gives, and
						// update_entity_steal_chance then lowers matching entries once more for
						// this interaction.
						if (!event.getWorld().field_72995_K)
						{
							spawn_entity_drops(event.getPlayer(), entityLiving, event.getPlayer().func_184614_ca(), item_drops);
							update_entity_steal_chance(event);
						}
					}
				}
			}
		}
	}

	/**
	 * Works like OnSteal, but for blocks: the first interaction at a position stores the
	 * definition's durability, and each interaction that yields drops lowers it by one.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void OnDigBlock(PlayerInteractEvent.RightClickBlock event)
	{
		if (event.getPlayer().func_225608_bj_() && event.getHand() == Hand.MAIN_HAND)
		{
			BlockState blockState = event.getWorld().func_180495_p(event.getPos());

			List<JSONBlock> jsonBlocks = JSONHelper.getJSONBlocks(JSONFolder.getJsonBlocksFiles(), blockState);

			for (JSONBlock jsonBlock: jsonBlocks)
			{
				if (jsonBlock !=  null)
				{
					event.getPlayer().func_184609_a(Hand.MAIN_HAND);

					boolean blockDataExists = false;
					// Built before the lookup. If the position already has an entry, it is
					// discarded so the existing durability count stays.
					BlockData blockData = new BlockData(event.getPos(), jsonBlock.get_block_durability());

					for (BlockData b: blocksData)
						if (b.get_block_pos().compareTo((event.getPos())) == 0)
						{
							blockDataExists = true;
							break;
						}

					if (!blockDataExists)
						blocksData.add(blockData);

					List<JSONDrop> drops_from_block = new ArrayList<>();

					// Only definitions with a registry name or a tag supply drops. Otherwise the
					// empty list makes build_drops_from_json return an empty list, and the player
					// is told that no drops were found.
					if (!jsonBlock.get_registry_name().isEmpty() || !jsonBlock.get_tag().isEmpty())
						drops_from_block = jsonBlock.get_drops();

					if (!event.getWorld().field_72995_K)
					{
						List<ItemDrop> item_drops = ItemDropsBuilder.build_drops_from_json(event.getPlayer(), drops_from_block);

						if (item_drops == null || item_drops.isEmpty())
						{
							event.getPlayer().func_145747_a(
									new StringTextComponent("No drops were found for '"
											+ Objects.requireNonNull(blockState.func_177230_c().getRegistryName()).toString() + "'"),
									event.getPlayer().func_110124_au());

							// Returning here skips durability loss, so an interaction that
							// produces nothing does not wear the block down.
							return;
						}

						// Durability drops even if every chance roll failed, because item_drops
						// holds candidates, not the items that actually spawned.
						spawn_drops(event.getPlayer(), event.getPlayer().func_184614_ca(), item_drops);
						update_block_durability(event);
					}
				}
			}
		}
	}

	/**
	 * A tracked block broken by other means is set to the default state of Blocks.field_150350_a
	 * with flags 0 and its entry is removed, so its counter does not carry over to a later block
	 * at that position.
	 */
	@SubscribeEvent
	public static void OnBlockBroken(BlockEvent.BreakEvent event)
	{
		for (BlockData d: blocksData)
			if (event.getPos().compareTo(d.get_block_pos()) == 0)
			{
				event.getWorld().func_180501_a(event.getPos(), Blocks.field_150350_a.func_176223_P(), 0);
				blocksData.remove(d);
				break;
			}
	}

	@SubscribeEvent
	public static void RegisterCommands(RegisterCommandsEvent event)
	{
		DigCommands.init(event.getDispatcher());
	}

	/**
	 * Each candidate is rolled on its own. r.nextInt(100) gives 0 to 99 and the roll passes when
	 * it is at most the drop chance, so a chance of 50 passes on 51 of 100 values and a chance of
	 * 99 or more always passes. The tool test passes either when the drop names no tool and the
	 * stack passes func_190926_b, or when check_proper_tool matches.
	 */
	private static void spawn_drops(PlayerEntity playerEntity, ItemStack itemStack, List<ItemDrop> items_from_block)
	{
		Random r = new Random();
		for (ItemDrop id : items_from_block)
			if (r.nextInt(100) <= id.get_drop_chance() &&
					((id.get_tool().compareTo("") == 0 && itemStack.func_190926_b()) || check_proper_tool(itemStack, id)))
			{
				playerEntity.func_71019_a(id.get_item_drop(), false);

				// Stacks with func_77958_k above zero are worn through func_222118_a, others are
				// shrunk through func_190918_g. A configured tool damage of exactly 0 counts as 1.
				if (id.get_use_tool_durability())
				{
					if (itemStack.func_77958_k() > 0)
						if (id.get_tool_damage() == 0)
							itemStack.func_222118_a(1, playerEntity, System.out::print);
						else
							itemStack.func_222118_a(id.get_tool_damage(), playerEntity, System.out::print);
					else
					if (id.get_tool_damage() == 0)
						itemStack.func_190918_g(1);
					else
						itemStack.func_190918_g(id.get_tool_damage());
				}

			}
	}

	/**
	 * Uses the same roll and tool test as spawn_drops, but hands an item over only while the
	 * entity's EntityData still has chances. Each item given costs one chance and, when
	 * entity_damage is positive, deals that much damage to the target, sourced from the player.
	 * Tool wear still applies to every roll that passes, even once no chances remain.
	 */
	private static void spawn_entity_drops(PlayerEntity playerEntity, LivingEntity targetEntity, ItemStack itemStack, List<ItemDrop> items_from_entity)
	{
		Random r = new Random();
		for (ItemDrop id : items_from_entity)
			if (r.nextInt(100) <= id.get_drop_chance() &&
					((id.get_tool().compareTo("") == 0 && itemStack.func_190926_b()) || check_proper_tool(itemStack, id)))
			{
				EntityData entityData = null;

				// Looked up by lower-cased display name, the same key OnSteal stores entries
				// under.
				for (EntityData d : entitiesData)
					if (d.get_entity_name().toLowerCase().compareTo(targetEntity.func_145748_c_().func_150261_e().toLowerCase()) == 0)
					{
						entityData = d;
						break;
					}

				assert entityData != null;
				if (entityData.get_entity_chances() > 0)
				{
					playerEntity.func_71019_a(id.get_item_drop(), false);
					entityData.set_entity_chances(entityData.get_entity_chances() - 1);

					if (id.get_entity_damage() > 0)
						targetEntity.func_70097_a(DamageSource.func_76365_a(playerEntity), id.get_entity_damage());
				}

				if (id.get_use_tool_durability())
				{
					// Unlike spawn_drops, any tool damage of zero or less counts as 1 here.
					if (itemStack.func_77958_k() > 0)
						if (id.get_tool_damage() > 0)
							itemStack.func_222118_a(id.get_tool_damage(), playerEntity, System.out::println);
						else
							itemStack.func_222118_a(1, playerEntity, System.out::println);
					else
					if (id.get_tool_damage() > 0)
						itemStack.func_190918_g(id.get_tool_damage());
					else
						itemStack.func_190918_g(1);
				}
			}
	}

	/**
	 * Matches the held item's registry name against the drop's tool string. When the drop
	 * specifies tool NBT, it also matches the held item's tag text against that NBT. The first
	 * Damage:n entry and an adjacent comma are stripped from both sides so wear does not affect
	 * the match, e.g. {Damage:5,Foo:1b} becomes {Foo:1b}.
	 */
	private static boolean check_proper_tool(ItemStack held_item, ItemDrop item_drop)
	{
		String held_item_name = held_item.func_77973_b().getRegistryName().toString();

		String held_item_nbt = "";
		String drop_tool_nbt = item_drop.get_tool_nbt();

		// Held NBT is read only when the drop asks for some. With an empty tool_nbt both sides
		// stay empty and only the names are compared.
		if (!item_drop.get_tool_nbt().isEmpty())
			if (held_item.func_77942_o())
				held_item_nbt = held_item.func_77978_p().toString();

		//get rid of damage value
		Pattern pattern = Pattern.compile("(,)?Damage:\\d+(,)?");
		held_item_nbt = pattern.matcher(held_item_nbt).replaceFirst("");
		drop_tool_nbt = pattern.matcher(drop_tool_nbt).replaceFirst("");

		return held_item_name.compareTo(item_drop.get_tool()) == 0 && held_item_nbt.compareTo(drop_tool_nbt) == 0;
	}

	/**
	 * Lowers the counter at this position by one, or at 1 or below destroys the block via
	 * func_175655_b and removes the entry. A durability of 3 therefore allows three interactions
	 * that yield drops: 3 to 2, 2 to 1, then removal.
	 */
	private static void update_block_durability(PlayerInteractEvent.RightClickBlock event)
	{
		for (BlockData b : blocksData)
			if (b.get_block_pos().compareTo(event.getPos()) == 0)
			{
				if (b.get_block_durability() > 1)
					b.set_block_durability(b.get_block_durability() - 1);
				else
				{
					event.getWorld().func_175655_b(b.get_block_pos(), false);
					blocksData.remove(b);
				}
				break;
			}
	}

	/**
	 * Matches the stored name against the target's func_150261_e text case-sensitively and clamps
	 * the chances at 0.
	 */
	private static void update_entity_steal_chance(PlayerInteractEvent.EntityInteract event)
	{
		for (EntityData entityData: entitiesData)
			if (entityData.get_entity_name().compareTo(event.getTarget().func_145748_c_().func_150261_e()) == 0)
				if (entityData.get_entity_chances() > 1)
					entityData.set_entity_chances(entityData.get_entity_chances() - 1);
				else
					entityData.set_entity_chances(0);
	}

	/**
	 * Only entries with no chances left count up. Once the counter reaches the restock timer,
	 * chances return to the maximum and the counter resets, so a timer of 100 refills on the 100th
	 * tick after the chances ran out.
	 */
	private static void update_restock_timers()
	{
		for (EntityData entityData: entitiesData)
			if (entityData.get_entity_chances() <= 0)
			{
				entityData.set_entity_tick_counter(entityData.get_entity_tick_counter() + 1);

				if (entityData.get_entity_tick_counter() >= entityData.get_entity_restock_timer())
				{
					entityData.set_entity_chances(entityData.get_entity_max_chances());
					entityData.set_entity_tick_counter(0);
				}
			}
	}
}
