/** Minecraft stand-in. */
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	private final BlockState state;

	protected BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		// Type and position are dropped here.
		this.state = state;
	}

	public BlockState getBlockState() {
		return state;
	}
}
