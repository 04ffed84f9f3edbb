// Stand-in for Forge's PacketDistributor (host stand-in, see README): the one client here is the receiver.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();

    /**
     * The supplier is ignored here, unlike Forge.
     */
    public PacketTarget with(Supplier<T> target) {
        return new PacketTarget();
    }

    public static class PacketTarget {
    }
}
