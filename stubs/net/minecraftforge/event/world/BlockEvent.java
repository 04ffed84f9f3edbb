// Stand-in for Forge's BlockEvent (host stand-in, see README).
package net.minecraftforge.event.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final World world;
    private final BlockPos pos;

    public BlockEvent(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public World getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public static class BreakEvent extends BlockEvent {
        /**
         * It carries no state or player, unlike Forge's break event.
         */
        public BreakEvent(World world, BlockPos pos) {
            super(world, pos);
        }
    }
}
