/** Minecraft stand-in. */
package net.minecraft.core.registries;

public interface Registries {
	/**
	 * Plain strings here, not registry keys.
	 */
	String BLOCK = "block", ITEM = "item", LOOT_TABLE = "loot_table", CREATIVE_MODE_TAB = "creative_mode_tab";
}
