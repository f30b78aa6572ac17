/** Minecraft stand-in. */
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public record AbstractContainerMenu(Container container) {
	public static int getRedstoneSignalFromContainer(Container container) {
		// Always 0 here; Minecraft's scales the fill level to 0–15.
		return 0;
	}
}
