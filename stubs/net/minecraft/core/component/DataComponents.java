/** Minecraft stand-in. */
package net.minecraft.core.component;

public interface DataComponents {
	/**
	 * A plain string key, not a component type.
	 */
	String MAX_STACK_SIZE = "max_stack_size";
}
