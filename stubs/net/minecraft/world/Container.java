/** Minecraft stand-in. */
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	/**
	 * An empty default here; Minecraft's Container leaves setChanged abstract.
	 */
	default void setChanged() {}

	default boolean canPlaceItem(int slot, ItemStack stack) {
		return true;
	}

	default int getMaxStackSize() {
		return 99;
	}

	default int getMaxStackSize(ItemStack stack) {
		return Math.min(getMaxStackSize(), stack.getMaxStackSize());
	}
}
