/** Fabric API stand-in. */
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public final class CreativeModeTabEvents {
	public static final Map<ResourceKey<?>, Event> EVENTS = new HashMap<>();

	public static Event modifyOutputEvent(ResourceKey<?> tab) {
		return EVENTS.computeIfAbsent(tab, key -> new Event());
	}

	public static final class Event extends ArrayList<Consumer<Output>> {
		public void register(Consumer<Output> listener) {
			add(listener);
		}
	}

	public static final class Output extends ArrayList<Item> {
		public void insertAfter(Item after, Item item) {
			add(indexOf(after) + 1, item);
		}
	}
}
