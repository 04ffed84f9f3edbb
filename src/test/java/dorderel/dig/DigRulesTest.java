/*
 * Pins down the matching and cost rules behind digging and stealing, one rule a test. block writes
 * a single entry named entry, so each test gives only the match, durability and drops it needs.
 * The tests cover when a drop applies given the held tool and its NBT, how tool use damages,
 * breaks or shrinks the stack, tag and unknown entries, block durability, entity chances and name
 * matching.
 */
package dorderel.dig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import dorderel.dig.common.recipes.DigRegistry;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The rules that digging and stealing rest on. */
class DigRulesTest {
    static String block(String match, int durability, String drops) {
        return "{entry:{" + match + ",block_durability:" + durability + ",drops:[" + drops + "]}}";
    }

    @Test
    void aDropNeedsItsToolAndItsNbtApartFromDamage() throws Exception {
        Game game = new Game(block("registry_name:'minecraft:stone'", 9,
                "{item_name:'minecraft:flint',item_amount:1,drop_chance:100},"
                + "{item_name:'minecraft:diamond',item_amount:1,drop_chance:100,tool:'minecraft:golden_pickaxe',"
                + "tool_nbt:'{Enchantments:[{id:\\'minecraft:efficiency\\',lvl:5s}]}',use_tool_durability:true,tool_damage:4}"), "{}")
                .place("minecraft:stone");

        // Empty-handed, only the toolless flint drops; holding the pickaxe without the enchantment
        // gives nothing at all, not even the flint.
        assertEquals(Collections.singletonList("1 minecraft:flint"), game.dig());
        assertEquals(Collections.emptyList(), game.hold("minecraft:golden_pickaxe").dig());
        // With the enchantment present, a Damage of 7 does not stop the match, and tool_damage 4
        // raises it to 11.
        game.tag("{Damage:7,Enchantments:[{id:'minecraft:efficiency',lvl:5s}]}");
        assertEquals(Collections.singletonList("1 minecraft:diamond"), game.dig());
        assertEquals("{Damage:11,Enchantments:[{id:\"minecraft:efficiency\",lvl:5s}]}", game.player.mainHand.func_77978_p().toString());
    }

    @Test
    void toolDurabilityDamagesBreaksOrShrinks() throws Exception {
        String drops = "{item_name:'minecraft:flint',item_amount:1,drop_chance:100,tool:'minecraft:golden_pickaxe',use_tool_durability:true},"
                + "{item_name:'minecraft:feather',item_amount:1,drop_chance:100,tool:'minecraft:wheat',use_tool_durability:true,tool_damage:2}";
        Game game = new Game(block("registry_name:'minecraft:stone'", 9, drops), "{}").place("minecraft:stone").hold("minecraft:golden_pickaxe");

        game.dig();
        // With no tool_damage given, one dig costs 1 Damage.
        assertEquals("{Damage:1}", game.player.mainHand.func_77978_p().toString());
        // From Damage 31, one more dig breaks the golden pickaxe and empties the hand;
        // empty-handed, neither tool drop applies.
        game.tag("{Damage:31}");
        game.dig();
        assertTrue(game.player.mainHand.func_190926_b());
        assertEquals(Collections.emptyList(), game.dig());
        // For wheat the cost comes off the stack size instead: 5 minus tool_damage 2 leaves 3.
        game.player.mainHand = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("wheat")), 5);
        assertEquals(Collections.singletonList("1 minecraft:feather"), game.dig());
        assertEquals("3 minecraft:wheat", game.player.mainHand.toString());
    }

    @Test
    void aTagEntryMatchesTheBlocksOfItsTagOnly() throws Exception {
        Game game = new Game(block("tag:'minecraft:logs'", 0, "{item_name:'minecraft:stick',item_amount:1,drop_chance:100}"), "{}");

        assertEquals(Collections.emptyList(), game.place("minecraft:stone").dig());
        assertEquals(Collections.singletonList("1 minecraft:stick"), game.place("minecraft:birch_log").dig());
        // With tag 'minecraft:nothing', digging throws instead of dropping nothing.
        Game unknown = new Game(block("tag:'minecraft:nothing'", 0, ""), "{}").place("minecraft:stone");
        assertEquals("'minecraft:nothing' block tag does not exist!", assertThrows(RuntimeException.class, unknown::dig).getMessage());
    }

    @Test
    void anUnknownItemGivesNoDrops() throws Exception {
        Game game = new Game(block("registry_name:'minecraft:stone'", 9, "{item_name:'minecraft:nope',item_amount:1,drop_chance:100}"), "{}")
                .place("minecraft:stone");

        assertEquals(Collections.emptyList(), game.dig());
        // The unknown item is reported in chat, no recipe is built for the entry, and the list
        // shows its drop as minecraft:air.
        assertEquals(Arrays.asList("'minecraft:nope' does not exist!", "No drops were found for 'minecraft:stone'"), game.player.chat);
        assertEquals(0, DigRegistry.size_blocks());
        assertTrue(game.command("dig list blocks").get(0).contains("Drop: minecraft:air"));
    }

    @Test
    void aBlockIsDestroyedWhenItsDurabilityRunsOut() throws Exception {
        Game game = new Game(block("registry_name:'minecraft:stone'", 2, "{item_name:'minecraft:flint',item_amount:1,drop_chance:100}"), "{}")
                .place("minecraft:stone");

        // Durability 2: the first dig leaves the stone, and the second turns it to air.
        game.dig();
        assertEquals("minecraft:stone", game.block());
        game.dig();
        assertEquals("minecraft:air", game.block());
    }

    @Test
    void anEntityGivesNothingOnceOutOfChancesOrWhenNoFileNamesIt() throws Exception {
        Game game = new Game("{}", "{cow:{entity_name:'cow',entity_chances:2,entity_restock_timer:100,drops:["
                + "{item_name:'minecraft:leather',item_amount:1,drop_chance:100}]}}");
        // The entry's 'cow' matches an entity named COW, so names are compared without regard to
        // case.
        LivingEntity cow = new LivingEntity("COW", 10);

        assertEquals(Collections.singletonList("1 minecraft:leather"), game.steal(cow));
        assertEquals(Collections.singletonList("1 minecraft:leather"), game.steal(cow));
        // Two chances and a 100-tick timer make the third steal give nothing, and chat shows that
        // running out sends no message, only the Pig's.
        assertEquals(Collections.emptyList(), game.steal(cow));
        assertEquals(Collections.emptyList(), game.steal(new LivingEntity("Pig", 10)));
        assertEquals(Collections.singletonList("No drops were found for 'Pig'"), game.player.chat);
    }
}
