/** Minecraft stand-in. */
package net.minecraft.world.level.block.state;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class BlockBehaviour {
	public final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public static class Properties {
		public Optional<ResourceKey<LootTable>> lootTable = Optional.empty();

		public static Properties ofFullCopy(BlockBehaviour block) {
			// Copies nothing from the block, unlike Minecraft's.
			return new Properties();
		}

		public Properties setId(ResourceKey<Block> id) {
			// The id is ignored here.
			return this;
		}

		public Properties overrideLootTable(Optional<ResourceKey<LootTable>> lootTable) {
			this.lootTable = lootTable;
			return this;
		}
	}
}
