/*
 * Checks that the setup event posted by Game reads the block loot file and builds one recipe from
 * it, with stone as input and two flint as output.
 */
package dorderel.dig;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import dorderel.dig.common.json.JSONFolder;
import dorderel.dig.common.recipes.DigRegistry;

class DigTest {
    @Test
    void setupLoadsTheLootTablesAndBuildsTheRecipes() throws Exception {
        new Game("{stone:{registry_name:'minecraft:stone',drops:[{item_name:'minecraft:flint',item_amount:2,drop_chance:100}]}}", "{}");

        // The loaded file is read back by its entry key, stone.
        assertEquals("minecraft:stone", JSONFolder.getJsonBlocksFiles().get(0).get("stone").get_registry_name());
        assertEquals(1, DigRegistry.size_blocks());
        assertEquals("[1 minecraft:stone]", DigRegistry.get_blocks_recipes().get(0).get_inputs().toString());
        assertEquals("2 minecraft:flint", DigRegistry.get_blocks_recipes().get(0).get_outputs().get(0).get_item_drop().toString());
    }
}
