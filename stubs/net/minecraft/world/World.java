// Stand-in for Minecraft's World (host stand-in, see README): air wherever no block was set.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K = false;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        // dropBlock is ignored, so nothing drops even when it is true, as Minecraft's would; the
        // block just becomes air.
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }
}
