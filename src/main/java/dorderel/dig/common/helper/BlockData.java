/*
 * Mutable pair of a block position and a durability count; the constructor stores both through the
 * setters without any checks.
 */
package dorderel.dig.common.helper;

import net.minecraft.util.math.BlockPos;

public class BlockData
{
	private BlockPos blockPos;
	/**
	 * Boxed Integer, so it can hold null as well as a number.
	 */
	private Integer blockDurability;

	public BlockData(BlockPos blockPos, Integer blockDurability)
	{
		set_block_pos(blockPos);
		set_block_durability(blockDurability);
	}

	public BlockPos get_block_pos() { return blockPos; }
	public void set_block_pos(BlockPos block_pos) { blockPos = block_pos; }

	public Integer get_block_durability() { return blockDurability; }
	public void set_block_durability(Integer block_durability) { blockDurability = block_durability; }

}
