/** Minecraft stand-in. */
package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.TranslatableContents;

public record Component(Object getContents) {
	public static Component translatable(String key) {
		return new Component(new TranslatableContents(key));
	}
}
