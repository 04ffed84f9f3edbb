/*
 * Defines the "nbt" command. It reads the stack from func_184614_ca on the object returned by
 * func_197035_h of the source. When func_190926_b reports true, it passes the text "No held item
 * was found!" to func_145747_a. Otherwise the only step is the func_77942_o test. run returns 0 on
 * every path.
 */
package dorderel.dig.common.commands;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

public class CommandCopyNBT implements Command<CommandSource> {
    public static final CommandCopyNBT CMD = new CommandCopyNBT();

    public static ArgumentBuilder<CommandSource, ?> register(CommandDispatcher<CommandSource> dispatcher) {
        return Commands.func_197057_a("nbt")
                .requires(ctx -> ctx.func_197034_c(0))
                .executes(CMD);
    }

    @Override
    public int run(CommandContext<CommandSource> context) throws CommandSyntaxException {
        // The stack is read once here and reused by both branches below.
        ItemStack held_item = context.getSource().func_197035_h().func_184614_ca();

        if (!held_item.func_190926_b()) {
            if (held_item.func_77942_o()) {
            }
        } else {
            // The message is given the value of func_110124_au from the same object as its second
            // argument.
            context.getSource().func_197035_h().func_145747_a(new StringTextComponent("No held item was found!"), context.getSource().func_197035_h().func_110124_au());
        }

        return 0;
    }
}
