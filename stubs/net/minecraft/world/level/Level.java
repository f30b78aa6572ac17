/** Minecraft stand-in. */
package net.minecraft.world.level;

import java.util.HashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public class Level extends HashMap<BlockPos, BlockEntity> {
	public BlockEntity getBlockEntity(BlockPos pos) {
		return get(pos);
	}
}
