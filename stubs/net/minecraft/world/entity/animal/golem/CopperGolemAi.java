/** Minecraft stand-in. */
package net.minecraft.world.entity.animal.golem;

import java.util.function.Predicate;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class CopperGolemAi {
	public static final Predicate<BlockState> SOURCE = state -> false, DESTINATION = state -> state.getBlock() == Blocks.CHEST;
}
