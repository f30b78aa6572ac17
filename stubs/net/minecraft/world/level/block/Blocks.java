/** Minecraft stand-in. */
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public interface Blocks {
	Block CHEST = new Block(new BlockBehaviour.Properties());
}
