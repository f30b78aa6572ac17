/** Fabric API stand-in. */
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import java.util.function.Function;
import net.minecraft.world.level.block.entity.BlockEntityType;

public interface BlockEntityRendererRegistry {
	/**
	 * A public map here; Fabric's registry exposes none.
	 */
	Map<BlockEntityType<?>, Function<Object, ?>> PROVIDERS = new HashMap<>();

	static void register(BlockEntityType<?> type, Function<Object, ?> provider) {
		PROVIDERS.put(type, provider);
	}
}
