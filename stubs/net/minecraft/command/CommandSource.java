// Stand-in for Minecraft's CommandSource (host stand-in, see README): who typed a command.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class CommandSource {
    private final Entity entity;
    private final int permissionLevel;

    /**
     * Unlike Minecraft's, this takes just an entity and a permission level, with no world or
     * position.
     */
    public CommandSource(Entity entity, int permissionLevel) {
        this.entity = entity;
        this.permissionLevel = permissionLevel;
    }

    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (entity instanceof ServerPlayerEntity) {
            return (ServerPlayerEntity) entity;
        }
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    public boolean func_197034_c(int level) {
        return permissionLevel >= level;
    }
}
