/** Minecraft stand-in. */
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public class Item {
	/**
	 * Ignores its properties, so it needs no id, unlike Minecraft's Item.
	 */
	public Item(Properties properties) {}

	public static class Properties {
		public Properties setId(ResourceKey<Item> id) {
			return this;
		}

		public Properties useBlockDescriptionPrefix() {
			return this;
		}
	}
}
