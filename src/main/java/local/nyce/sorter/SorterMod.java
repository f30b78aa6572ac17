/*
 * Registers the sorter chest's block, block entity type and block item under one identifier during
 * mod initialization. It then lists the item after the vanilla chest in the functional blocks
 * creative tab. The static fields stay null until onInitialize runs, and SorterChest,
 * SorterChestEntity and the client renderer registration all read them.
 */
package local.nyce.sorter;

import java.util.Optional;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class SorterMod implements ModInitializer {
	public static final Identifier ID = Identifier.fromNamespaceAndPath("sortertruhe", "sorter_chest");

	public static SorterChest BLOCK;
	public static BlockItem ITEM;
	public static BlockEntityType<SorterChestEntity> TYPE;

	@Override
	public void onInitialize() {
		final ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, ID);
		// Properties are copied in full from the vanilla chest, then given this block's id and an
		// explicit loot table key under the sortertruhe namespace.
		final ResourceKey<net.minecraft.world.level.storage.loot.LootTable> lootKey = ResourceKey.create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath("sortertruhe", "blocks/sorter_chest"));

		BLOCK = Registry.register(
				BuiltInRegistries.BLOCK,
				ID,
				new SorterChest(BlockBehaviour.Properties.ofFullCopy(Blocks.CHEST).setId(blockKey).overrideLootTable(Optional.of(lootKey)))
		);
		// Must come after BLOCK is assigned, because the type's valid-block set holds the block
		// instance.
		TYPE = Registry.register(
				BuiltInRegistries.BLOCK_ENTITY_TYPE,
				ID,
				new BlockEntityType<>(SorterChestEntity::new, Set.of(BLOCK))
		);
		// Wraps BLOCK, so it is registered last; useBlockDescriptionPrefix gives the item the
		// block's description key.
		ITEM = Registry.register(
				BuiltInRegistries.ITEM,
				ID,
				new BlockItem(BLOCK, new Item.Properties().setId(ResourceKey.create(Registries.ITEM, ID)).useBlockDescriptionPrefix())
		);

		CreativeModeTabEvents.modifyOutputEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("functional_blocks")))
				.register(output -> output.insertAfter(Items.CHEST, ITEM));
	}
}
