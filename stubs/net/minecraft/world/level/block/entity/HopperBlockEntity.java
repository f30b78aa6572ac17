/** Minecraft stand-in. */
package net.minecraft.world.level.block.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class HopperBlockEntity {
	public static ItemStack tryMoveInItem(Container source, Container target, ItemStack stack, int slot, Direction side) {
		// Moves nothing, unlike Minecraft's.
		return stack;
	}

	public static boolean isFullContainer(Container container, Direction side) {
		// Never full here.
		return false;
	}
}
