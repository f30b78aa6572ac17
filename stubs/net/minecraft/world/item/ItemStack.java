/** Minecraft stand-in. */
package net.minecraft.world.item;

import java.util.Map;
import net.minecraft.core.component.DataComponents;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0, Map.of());
	private final Item item;
	private int count;
	private final Map<String, Object> components;

	public ItemStack(Item item, int count, Map<String, Object> components) {
		this.item = item;
		this.count = count;
		this.components = components;
	}

	@SuppressWarnings("unchecked")
	public <T> T getOrDefault(String component, T fallback) {
		return (T) components.getOrDefault(component, fallback);
	}

	public int getMaxStackSize() {
		// Without the component this gives 1, not the item's default.
		return getOrDefault(DataComponents.MAX_STACK_SIZE, 1);
	}

	public boolean isEmpty() {
		return count <= 0;
	}

	public int getCount() {
		return count;
	}

	public ItemStack copy() {
		return new ItemStack(item, count, components);
	}

	public ItemStack split(int amount) {
		// Unlike Minecraft's, not clamped to the count.
		count -= amount;
		return new ItemStack(item, amount, components);
	}

	public void grow(int amount) {
		count += amount;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public static boolean isSameItemSameComponents(ItemStack stack, ItemStack other) {
		return stack.item == other.item && stack.components.equals(other.components);
	}
}
