/** Minecraft stand-in. */
package net.minecraft.world.item;

public interface Items {
	Item CHEST = new Item(new Item.Properties());
}
