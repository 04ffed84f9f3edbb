/*
 * Defines the "list" command, which turns every loaded block and entity entry from JSONFolder into
 * one text line each. Each line is the entry's name followed by its drops in braces. Block lines
 * are built first, then entity lines, and all lines are collected before any is sent. Each line
 * then goes out as a separate message through func_145747_a.
 */
package dorderel.dig.common.commands;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dorderel.dig.common.json.JSONBlock;
import dorderel.dig.common.json.JSONEntity;
import dorderel.dig.common.json.JSONFolder;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.util.text.StringTextComponent;

public class CommandListEntries implements Command<CommandSource> {
    public static final CommandListEntries CMD = new CommandListEntries();

    public static ArgumentBuilder<CommandSource, ?> register(CommandDispatcher<CommandSource> dispatcher) {
        return Commands.func_197057_a("list")
                .requires(ctx -> ctx.func_197034_c(0))
                .executes(CMD);
    }

    @Override
    public int run(CommandContext<CommandSource> context) throws CommandSyntaxException {
        // Both lists hold one map per loaded file, and each map value is one entry to print.
        final ArrayList<Map<String, JSONBlock>> jsonFiles = JSONFolder.getJsonBlocksFiles();
        final ArrayList<Map<String, JSONEntity>> jsonEntityFiles = JSONFolder.getJsonEntitiesFiles();
        // Every formatted line is gathered here first, so no message is sent until all files have
        // been formatted.
        final ArrayList<StringTextComponent> jsonFilesToStr = new ArrayList<>();

        for (Map<String, JSONBlock> jsonFile : jsonFiles) {
            final List<String> block_loot_tables = new ArrayList<>();

            // Lines follow each map's iteration order, and the keys are ignored; only the values
            // supply text.
            jsonFile.forEach((k, v) -> {
                String name;
                // An empty registry name falls back to the tag. For example, an entry with
                // registry name "" and tag "ores" is listed as "ores: {...}".
                if (v.get_registry_name().isEmpty()) {
                    name = v.get_tag();
                } else {
                    name = v.get_registry_name();
                }

                StringBuilder block_loot_table = new StringBuilder(name + ": {");
                // Drops are appended back to back with no separator, e.g. "name: {[a, Amt: 'x',
                // y%][b, Amt: 'x', y%]}". An entry with no drops prints as "name: {}".
                v.get_drops().forEach(drop -> block_loot_table.append("[" + drop.get_item_name() + ", Amt: '" + drop.get_item_amount() + "', " + drop.get_drop_chance() + "%]"));
                block_loot_table.append("}");

                block_loot_tables.add(block_loot_table.toString());
            });

            for (String s : block_loot_tables) {
                jsonFilesToStr.add(new StringTextComponent(s));
            }
        }

        for (Map<String, JSONEntity> jsonEntityFile : jsonEntityFiles) {
            final List<String> entity_loot_tables = new ArrayList<>();

            jsonEntityFile.forEach((k, v) -> {
                // Entity lines always use get_entity_name, with no fallback as there is for
                // blocks.
                StringBuilder entity_loot_table = new StringBuilder(v.get_entity_name() + ": {");
                v.get_drops().forEach(drop -> entity_loot_table.append("[" + drop.get_item_name() + ", Amt: '" + drop.get_item_amount() + "', " + drop.get_drop_chance() + "%]"));
                entity_loot_table.append("}");

                entity_loot_tables.add(entity_loot_table.toString());
            });

            for (String s : entity_loot_tables) {
                jsonFilesToStr.add(new StringTextComponent(s));
            }
        }

        // Messages go out in collection order, so all block lines come before all entity lines.
        for (StringTextComponent s : jsonFilesToStr) {
            context.getSource().func_197035_h().func_145747_a(s, context.getSource().func_197035_h().func_110124_au());
        }

        return 0;
    }
}
