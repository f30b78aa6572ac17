/** Minecraft stand-in. */
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

/**
 * canPlaceItem and setChanged fall to the interface defaults here; Minecraft's passes both on to
 * the halves.
 */
public class CompoundContainer implements Container {
	private final Container container1, container2;

	public CompoundContainer(Container container1, Container container2) {
		this.container1 = container1;
		this.container2 = container2;
	}

	@Override
	public int getContainerSize() {
		return container1.getContainerSize() + container2.getContainerSize();
	}

	@Override
	public ItemStack getItem(int slot) {
		final int first = container1.getContainerSize();
		return slot < first ? container1.getItem(slot) : container2.getItem(slot - first);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		final int first = container1.getContainerSize();
		if (slot < first) {
			container1.setItem(slot, stack);
		} else {
			container2.setItem(slot - first, stack);
		}
	}

	@Override
	public int getMaxStackSize() {
		return container1.getMaxStackSize();
	}
}
