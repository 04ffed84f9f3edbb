/*
 * Defines the "reload" command, which rebuilds the block and entity data held by JSONFolder. It
 * clears both types first, then loads both, then sends a fixed confirmation text. run returns 0
 * whenever it finishes.
 */
package dorderel.dig.common.commands;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dorderel.dig.common.json.JSONFolder;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.util.text.StringTextComponent;

public class CommandReloadJson implements Command<CommandSource> {
    public static final CommandReloadJson CMD = new CommandReloadJson();

    public static ArgumentBuilder<CommandSource, ?> register(CommandDispatcher<CommandSource> dispatcher) {
        return Commands.func_197057_a("reload")
                .requires(ctx -> ctx.func_197034_c(0))
                .executes(CMD);
    }

    @Override
    public int run(CommandContext<CommandSource> context) throws CommandSyntaxException {
        // Both types are cleared before either is loaded, so no load runs while the other type
        // still holds old data.
        JSONFolder.clear_files(JSONFolder.EnumDigType.BLOCKS);
        JSONFolder.clear_files(JSONFolder.EnumDigType.ENTITIES);

        JSONFolder.load_files(JSONFolder.EnumDigType.BLOCKS);
        JSONFolder.load_files(JSONFolder.EnumDigType.ENTITIES);

        // The confirmation is sent whatever the loads found. It is reached only if none of the
        // clear or load calls above threw.
        context.getSource().func_197035_h().func_145747_a(new StringTextComponent("All files reloaded successfully"), context.getSource().func_197035_h().func_110124_au());
        return 0;
    }
}
