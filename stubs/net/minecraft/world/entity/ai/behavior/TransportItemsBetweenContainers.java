/** Minecraft stand-in. */
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.world.Container;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.ItemStack;

public class TransportItemsBetweenContainers {
	public static ItemStack addItemsToContainer(PathfinderMob mob, Container container) {
		// Inserts nothing and returns the held stack; Minecraft's puts the items into the
		// container.
		return mob.getMainHandItem();
	}
}
