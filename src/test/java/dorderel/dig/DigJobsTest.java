/*
 * Drives each job of the mod end to end through Game: digging a block, stealing from an entity,
 * chances coming back over server ticks, breaking a dug block, and the list, reload and nbt
 * commands. Each test builds a fresh Game from JSON written with ' for ", so neither loot tables
 * nor the handler's stored state carry over from earlier tests. Results are read from what the
 * player would see: dropped stacks, chat lines, the block at the fixed position and the clipboard.
 */
package dorderel.dig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import dorderel.dig.common.event.EventOnRightClick;
import dorderel.dig.common.network.PacketHandler;
import dorderel.dig.common.network.messages.MessageCopy;
import dorderel.dig.common.recipes.DigRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.BlockEvent;

/** One test a job, through the mod as Dig and the event bus join it. */
class DigJobsTest {
    /**
     * Durability 2 means one dig leaves the stone in place; the flint drop always falls, two at a
     * time.
     */
    static final String STONE = "{stone:{registry_name:'minecraft:stone',block_durability:2,drops:["
            + "{item_name:'minecraft:flint',item_amount:2,drop_chance:100}]}}";
    /**
     * One chance, restocked after 3 ticks; the leather needs shears and costs the cow 2 health, so
     * a cow of 10 is left with 8.
     */
    static final String COW = "{cow:{entity_name:'Cow',entity_chances:1,entity_restock_timer:3,drops:["
            + "{item_name:'minecraft:leather',item_amount:1,drop_chance:100,tool:'minecraft:shears',entity_damage:2}]}}";

    @Test
    void digGivesTheDropsOfTheBlock() throws Exception {
        Game game = new Game(STONE, "{}").place("minecraft:stone");

        assertEquals(Collections.singletonList("2 minecraft:flint"), game.dig());
        assertEquals("minecraft:stone", game.block());
    }

    @Test
    void stealGivesTheDropsOfTheEntityAndHurtsIt() throws Exception {
        Game game = new Game("{}", COW).hold("minecraft:shears");
        LivingEntity cow = new LivingEntity("Cow", 10);

        assertEquals(Collections.singletonList("1 minecraft:leather"), game.steal(cow));
        assertEquals(8, cow.health);
    }

    @Test
    void chancesComeBackAfterTheRestockTimer() throws Exception {
        Game game = new Game("{}", COW).hold("minecraft:shears");
        LivingEntity cow = new LivingEntity("Cow", 10);
        game.steal(cow);

        // Two full ticks are not enough for a timer of 3, but one more END event brings the chance
        // back.
        for (int tick = 0; tick < 2; tick++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        }
        assertEquals(Collections.emptyList(), game.steal(cow));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        assertEquals(Collections.singletonList("1 minecraft:leather"), game.steal(cow));
    }

    @Test
    void breakingADugBlockLeavesAirAndForgetsIt() throws Exception {
        Game game = new Game(STONE, "{}").place("minecraft:stone");
        game.dig();

        // Only the event is posted, so the air checked next is left by the mod's own handler,
        // which also empties blocksData.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(game.world, new BlockPos(0, 64, 0)));

        assertEquals("minecraft:air", game.block());
        assertTrue(EventOnRightClick.blocksData.isEmpty());
    }

    @Test
    void listPrintsTheLootTables() throws Exception {
        Game game = new Game("{logs:{tag:'minecraft:logs',drops:[{item_name:'minecraft:stick',item_amount:3,drop_chance:40,"
                + "tool:'minecraft:iron_shovel',tool_nbt:'{Enchantments:[{id:\\'minecraft:efficiency\\',lvl:5s}]}'}]}}", COW);
        // The block entry is headed by its tag, the amount is quoted, and the tool's SNBT sits on
        // its own line under Tool Enchantments; unlike it, the entity text ends with a newline.
        String logs = "minecraft:logs: {\n    [\n        Drop: minecraft:stick,\n        Amount: '3',\n        Drop Chance: 40%,\n"
                + "        Tool: minecraft:iron_shovel\n        Tool Enchantments: \n            {id:\"minecraft:efficiency\",lvl:5s}\n    ]\n}";
        String cow = "Cow: {\n    [\n        Drop: minecraft:leather,\n        Amount: '1',\n        Drop Chance: 100%,\n"
                + "        Tool: minecraft:shears\n        Tool Enchantments: \n    ]\n}\n";

        assertEquals(Arrays.asList(logs, cow), game.command("dig list"));
        assertEquals(Collections.singletonList(logs), game.command("dig list blocks"));
        assertEquals(Collections.singletonList(cow), game.command("dig list entities"));
    }

    @Test
    void reloadReadsTheFilesAgainAndRebuildsTheRecipesOnce() throws Exception {
        Game game = new Game("{}", "{}").place("minecraft:stone");
        // The Game starts with empty tables and STONE is written afterwards, so only the reload
        // can load it; the second reload must not add a second recipe.
        Game.write("blocks", STONE);

        assertEquals(Collections.singletonList("All files reloaded successfully"), game.command("dig reload"));
        game.command("dig reload");
        assertEquals(Collections.singletonList("2 minecraft:flint"), game.dig());
        assertEquals(1, DigRegistry.size_blocks());
    }

    @Test
    void nbtCopiesTheHeldStacksTagToTheClipboard() throws Exception {
        Game game = new Game("{}", "{}").hold("minecraft:golden_pickaxe").tag("{Damage:3,display:{Name:'Pick'}}");

        assertEquals(Collections.singletonList("'minecraft:golden_pickaxe' nbt has been copied!"), game.command("dig nbt"));
        // The clipboard still holds the tool's tag after this, so a MessageCopy sent toward the
        // server does not put its own text there.
        PacketHandler.CHANNEL.sendToServer(new MessageCopy("sent by a client"));
        assertEquals("{Damage:3,display:{Name:\"Pick\"}}", Minecraft.func_71410_x().field_195559_v.clipboard);
        // Flint has no tag, and copying it leaves an empty string rather than the previous tag.
        game.hold("minecraft:flint").command("dig nbt");
        assertEquals("", Minecraft.func_71410_x().field_195559_v.clipboard);
    }
}
