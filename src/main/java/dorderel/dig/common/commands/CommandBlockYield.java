/*
 * Defines a Brigadier command whose literal is "block_yield". register builds a node gated by
 * func_197034_c(0) on the source and points its execution at the shared CMD instance. The
 * dispatcher argument is not used; the builder is returned for the caller to attach. run returns
 * 0.
 */
package dorderel.dig.common.commands;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;

public class CommandBlockYield implements Command<CommandSource> {

    /**
     * One shared instance is handed to executes, so every use of the literal calls run on this
     * same object.
     */
    public static final CommandBlockYield CMD = new CommandBlockYield();

    public static ArgumentBuilder<CommandSource, ?> register(CommandDispatcher<CommandSource> dispatcher) {
        return Commands.func_197057_a("block_yield")
                .requires(ctx -> ctx.func_197034_c(0))
                .executes(CMD);
    }

    @Override
    public int run(CommandContext<CommandSource> context) throws CommandSyntaxException {

        return 0;
    }
}
