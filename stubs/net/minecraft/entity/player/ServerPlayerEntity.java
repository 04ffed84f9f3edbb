// Stand-in for Minecraft's ServerPlayerEntity (host stand-in, see README).
package net.minecraft.entity.player;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayerEntity(String name) {
        super(name);
    }
}
