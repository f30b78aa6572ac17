/** Minecraft stand-in. */
package net.minecraft.sounds;

public interface SoundEvents {
	String CHEST_OPEN = "block.chest.open", CHEST_CLOSE = "block.chest.close";
}
