// Stand-in for Forge's PlayerInteractEvent (host stand-in, see README).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    private final PlayerEntity player;
    private final Hand hand;
    private final World world;
    private final BlockPos pos;

    public PlayerInteractEvent(PlayerEntity player, Hand hand, World world, BlockPos pos) {
        this.player = player;
        this.hand = hand;
        this.world = world;
        this.pos = pos;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    public Hand getHand() {
        return hand;
    }

    public World getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;

        public EntityInteract(PlayerEntity player, Hand hand, World world, Entity target) {
            // The position is null for an entity interaction here, while Forge gives the target's
            // block position.
            super(player, hand, world, null);
            this.target = target;
        }

        public Entity getTarget() {
            return target;
        }
    }

    /**
     * Unlike Forge's event, it carries no face, hit vector, or use-block and use-item results.
     */
    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(PlayerEntity player, Hand hand, World world, BlockPos pos) {
            super(player, hand, world, pos);
        }
    }
}
