/*
 * Builds block dig recipes from JSON and answers which drops a given item stack produces. init
 * reads the block and entity JSON files, turns each block's drop entries into an ItemDrop list and
 * registers one anonymous recipe per block in a static list. get_output then scans those recipes,
 * matching their input items against a stack.
 */
package dorderel.dig.common.recipes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import dorderel.dig.common.helper.ItemDrop;
import dorderel.dig.common.helper.ItemDropsBuilder;
import dorderel.dig.common.helper.JSONHelper;
import dorderel.dig.common.json.JSONBlock;
import dorderel.dig.common.json.JSONDrop;
import dorderel.dig.common.json.JSONFolder;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class DigRegistry
{
    //#region Variables
    private static List<IDigBlockRecipe> BLOCKS = new ArrayList<>();
    private static List<IDigEntityRecipe> ENTITIES = new ArrayList<>();
    //#endregion

	//#region Init
	public static void init()
    {
        // Clearing first makes a repeated init rebuild the block recipes instead of appending
        // duplicates.
        BLOCKS.clear();
        List<JSONBlock> jsonBlocks  = JSONHelper.getALLJSONBlocks(JSONFolder.getJsonBlocksFiles());
        JSONHelper.getALLJSONEntities(JSONFolder.getJsonEntitiesFiles());

        for(JSONBlock jsonBlock : jsonBlocks)
        {
            List<JSONDrop> jsonDrops = jsonBlock.get_drops();
            List<ItemDrop> itemDrops = ItemDropsBuilder.build_drops_from_json(null, jsonDrops);
            // A null drop list leaves that block without a recipe.
            if (itemDrops == null)
                continue;

            register_blocks(new IDigBlockRecipe()
            {
                @Override
                public List<ItemStack> get_inputs()
                {
                    List<ItemStack> inputs_to_register = new ArrayList<>();

                    // An empty registry name means the entry targets a block tag, and every block
                    // in that tag becomes an input. Inputs are rebuilt on each call, so the tag's
                    // contents are read when the call happens.
                    if(jsonBlock.get_registry_name().isEmpty())
                    {
                        final Collection<Block> blocks_from_tag = BlockTags.func_199896_a().func_241834_b(new ResourceLocation(jsonBlock.get_tag())).func_230236_b_();

                        for(Block b : blocks_from_tag)
                            inputs_to_register.add(new ItemStack(b));
                    }
                    else
                    {
                        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(jsonBlock.get_registry_name()));
                        inputs_to_register.add(new ItemStack(block));
                    }

                    return inputs_to_register;
                }

                @Override
                public List<ItemStack> get_tool_inputs()
                {
                    List<ItemStack> tools = new ArrayList<>();

                    // Only drops whose built tool stack is not empty add a tool, so a recipe can
                    // list fewer tools than drops.
                    itemDrops.forEach((drop) ->
                    {
                        ItemStack tool = ItemDropsBuilder.build_tool(drop);
                        if(!tool.func_190926_b())
                            tools.add(tool);
                    });

                    return tools;
                }

                @Override
                public List<ItemDrop> get_outputs()
                {
                    // Returns the same list object on every call, so callers share it.
                    return itemDrops;
                }
            });

        }
    }
    //#endregion

    //#region Registering
    private static void register_blocks(IDigBlockRecipe recipe) { BLOCKS.add(recipe); }
    private static void register_entities(IDigEntityRecipe recipe) { ENTITIES.add(recipe); }
    //#endregion

    //#region Get Size
    public static int size_blocks() { return BLOCKS.size(); }
    public static int size_entities() { return ENTITIES.size(); }
    //#endregion

    //#region Get Recipe
    public static List<IDigBlockRecipe> get_blocks_recipes() { return BLOCKS; }
    public static List<IDigEntityRecipe> get_entities_recipes() { return ENTITIES; }
    //#endregion

    public static List<ItemDrop> get_output(ItemStack itemStack)
    {
        // Every matching input adds the recipe's whole output list. If a stack matches inputs in
        // two recipes, both output lists are appended. No match returns an empty list.
        List<ItemDrop> drops_from_stack = new ArrayList<>();

        // if stack is a block
        BLOCKS.forEach((recipe) -> {
            recipe.get_inputs().forEach((input) -> {
                // Matches on item registry name only, so stack count and other stack data do not
                // affect the result.
                if(input.func_77973_b().getRegistryName().compareTo(itemStack.func_77973_b().getRegistryName()) == 0) {
                    drops_from_stack.addAll(recipe.get_outputs());
                }
            });
        });

        return drops_from_stack;
    }
}
