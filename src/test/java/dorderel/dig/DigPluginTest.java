/*
 * Checks the JEI side: the Dig category, how each block loot table becomes one recipe, and what
 * each slot holds and shows. layouts builds a Game only to write and load the tables, then makes a
 * new Jei from a DigPlugin and lays out every recipe of the first category in order. stacks turns
 * one slot's stacks into text for comparison.
 */
package dorderel.dig;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import dorderel.dig.common.impl.jei.DigPlugin;

import mezz.jei.Jei;
import mezz.jei.api.recipe.category.IRecipeCategory;

/** The JEI "Dig" category, through DigPlugin as JEI calls it. */
class DigPluginTest {
    /**
     * Game turns each ' into ", so each \' here becomes an escaped quote and the SNBT keeps its
     * inner quotes inside the JSON string.
     */
    static final String PICKAXE = "tool:'minecraft:golden_pickaxe',tool_nbt:'{Enchantments:[{id:\\'minecraft:efficiency\\',lvl:5s}]}'";

    static List<Jei.Layout> layouts(String blocks) throws Exception {
        new Game(blocks, "{}");
        Jei jei = new Jei(new DigPlugin());
        IRecipeCategory<?> category = jei.categories.get(0);
        Jei.Layout[] layouts = jei.recipes.get(category.getUid()).stream().map(recipe -> jei.layout(category, recipe)).toArray(Jei.Layout[]::new);
        return Arrays.asList(layouts);
    }

    static String stacks(Jei.Layout layout, int slot) {
        return layout.slots.get(slot).stacks.toString();
    }

    @Test
    void eachBlockLootTableIsARecipeOfTheDigCategory() throws Exception {
        new Game("{stone:{registry_name:'minecraft:stone',drops:["
                + "{item_name:'minecraft:flint',item_amount:2,drop_chance:50,tool:'minecraft:iron_shovel'}]}}", "{}");
        Jei jei = new Jei(new DigPlugin());
        IRecipeCategory<?> category = jei.categories.get(0);
        assertEquals("Dig", category.getTitle());
        assertEquals(176, category.getBackground().getWidth());
        assertEquals(1, jei.recipes.get(category.getUid()).size());
        Jei.Layout layout = jei.layout(category, jei.recipes.get(category.getUid()).get(0));

        // Slot 0 holds the block, slot 1 the tool and slot 2 the drop.
        assertEquals("[1 minecraft:stone]", stacks(layout, 0));
        assertEquals("[1 minecraft:iron_shovel]", stacks(layout, 1));
        assertEquals("[2 minecraft:flint]", stacks(layout, 2));
        assertEquals(Arrays.asList("Drops: minecraft:flint", "Chance: 50%", "Damage/Break Tool?: No"), layout.tooltip(1));
    }

    @Test
    void aToolsTooltipListsTheDropsOfThatToolWithOrWithoutNbt() throws Exception {
        List<Jei.Layout> layouts = layouts("{stone:{registry_name:'minecraft:stone',drops:["
                + "{item_name:'minecraft:diamond',item_amount:1,drop_chance:10," + PICKAXE + "},"
                + "{item_name:'minecraft:flint',item_amount:1,drop_chance:90,tool:'minecraft:shears'},"
                + "{item_name:'minecraft:stick',item_amount:1,drop_chance:5,tool:'minecraft:iron_shovel',tool_nbt:'{'}]},"
                + "logs:{tag:'minecraft:logs',drops:[{item_name:'minecraft:stick',item_amount:1,drop_chance:100,"
                + "tool:'minecraft:shears',use_tool_durability:true}]},odd:{tag:'minecraft:nothing'}}");

        // Only the pickaxe and the shears are listed as tools; the shovel, whose tool_nbt is just
        // '{', is left out.
        assertEquals("[1 minecraft:golden_pickaxe, 1 minecraft:shears]", stacks(layouts.get(0), 1));
        assertEquals(Arrays.asList("Drops: minecraft:diamond", "Chance: 10%", "Damage/Break Tool?: No"), layouts.get(0).tooltip(1));
        // A tag entry shows every block of its tag, here oak and birch logs, and
        // use_tool_durability turns the tooltip answer to Yes.
        assertEquals("[1 minecraft:oak_log, 1 minecraft:birch_log]", stacks(layouts.get(1), 0));
        assertEquals(Arrays.asList("Drops: minecraft:stick", "Chance: 100%", "Damage/Break Tool?: Yes"), layouts.get(1).tooltip(1));
        // A tag that does not exist gives an empty input slot here, while digging with it throws
        // in DigRulesTest.
        assertEquals("[]", stacks(layouts.get(2), 0));
    }
}
