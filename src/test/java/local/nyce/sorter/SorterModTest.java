/*
 * Checks, on the mod started through Knot, that the sorter chest is registered, placed after the
 * plain chest in its creative tab and drawn by the chest renderer. It then checks that hoppers,
 * copper golems, comparators and double chests treat a sorter slot as full at 64, although the
 * test item stacks to 99. Only the double-chest test puts entities in a Level, since pairing needs
 * their block states.
 */
package local.nyce.sorter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.renderer.blockentity.ChestRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.CompoundContainer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.behavior.TransportItemsBetweenContainers;
import net.minecraft.world.entity.animal.golem.CopperGolemAi;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class SorterModTest {
	/** An item whose own max stack size, 99, is above the sorter's cap. */
	private static ItemStack stack(int count) {
		return new ItemStack(Items.CHEST, count, Map.of(DataComponents.MAX_STACK_SIZE, 99));
	}

	@Test
	void knotStartsTheMod() {
		final Identifier id = Identifier.fromNamespaceAndPath("sortertruhe", "sorter_chest");
		assertEquals(SorterMod.BLOCK, BuiltInRegistries.BLOCK.get(id));
		assertEquals(SorterMod.TYPE, BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id));
		assertEquals(SorterMod.ITEM, BuiltInRegistries.ITEM.get(id));
		assertEquals(Identifier.fromNamespaceAndPath("sortertruhe", "blocks/sorter_chest"), SorterMod.BLOCK.properties.lootTable.get().location());

		final Item after = new Item(new Item.Properties());
		final CreativeModeTabEvents.Output output = new CreativeModeTabEvents.Output();
		output.add(Items.CHEST);
		output.add(after);
		// Runs each listener for the functional_blocks tab on [CHEST, after]; the sorter item must
		// land between the two.
		CreativeModeTabEvents.modifyOutputEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("functional_blocks"))).forEach(listener -> listener.accept(output));
		assertEquals(List.of(Items.CHEST, SorterMod.ITEM, after), output);

		assertInstanceOf(ChestRenderer.class, BlockEntityRendererRegistry.PROVIDERS.get(SorterMod.TYPE).apply(null));
	}

	@Test
	void hopperFillsASlotUpToTheSorterLimit() {
		final SorterChestEntity chest = new SorterChestEntity(null, null);
		// Of the 70 items offered, 64 must be stored in slot 0 and 6 handed back.
		final ItemStack left = HopperBlockEntity.tryMoveInItem(null, chest, stack(70), 0, Direction.DOWN);
		assertEquals(64, chest.getItem(0).getCount());
		assertEquals(6, left.getCount());

		// With slot 0 already at 64, this fills every slot to 64, so the chest must read as full
		// until slot 5 drops to 63.
		for (int slot = 1; slot < chest.getContainerSize(); slot++) {
			chest.setItem(slot, stack(64));
		}
		assertTrue(HopperBlockEntity.isFullContainer(chest, Direction.DOWN));
		chest.getItem(5).shrink(1);
		assertFalse(HopperBlockEntity.isFullContainer(chest, Direction.DOWN));
	}

	@Test
	void copperGolemDepositsIntoASorter() {
		assertTrue(CopperGolemAi.DESTINATION.test(new BlockState(SorterMod.BLOCK)));

		final SorterChestEntity chest = new SorterChestEntity(null, null);
		// An empty remainder means all 70 went in: 64 in slot 0, and the other 6 start slot 1.
		assertTrue(TransportItemsBetweenContainers.addItemsToContainer(new PathfinderMob(stack(70)), chest).isEmpty());
		assertEquals(64, chest.getItem(0).getCount());
		assertEquals(6, chest.getItem(1).getCount());
	}

	@Test
	void comparatorReadsFullnessBySorterLimit() {
		final SorterChestEntity chest = new SorterChestEntity(null, null);
		// If the sorter keeps a plain chest's 27 slots, 14 slots at 64 give fullness 14/27 and a
		// signal of 1 + floor(14 × 14/27) = 8; measured against 99, the same items would give 5.
		for (int slot = 0; slot < 14; slot++) {
			chest.setItem(slot, stack(64));
		}
		assertEquals(8, AbstractContainerMenu.getRedstoneSignalFromContainer(chest));
	}

	@Test
	void doubleChestsAreSortersOnlyWhenBothHalvesAre() {
		final BlockState state = new BlockState(SorterMod.BLOCK);
		final Level level = new Level();
		// The two are neighbours on x whose states share SorterMod.BLOCK, so getMenuProvider pairs
		// them.
		level.put(new BlockPos(0, 0, 0), new SorterChestEntity(null, state));
		level.put(new BlockPos(1, 0, 0), new SorterChestEntity(null, state));
		final MenuProvider pair = SorterMod.BLOCK.getMenuProvider(state, level, new BlockPos(0, 0, 0));
		// The pair must carry the mod's own double-chest title, not container.chestDouble.
		assertEquals(Component.translatable("container.sortertruhe.double"), pair.getDisplayName());
		assertTrue(SorterRules.applies(pair.createMenu(0, null, null).container()));

		// A plain chest paired with a sorter: the rules must not apply, and this item's limit
		// stays at its own 99.
		final CompoundContainer mixed = new CompoundContainer(new ChestBlockEntity(null, null, null), new SorterChestEntity(null, null));
		assertFalse(SorterRules.applies(mixed));
		assertEquals(99, mixed.getMaxStackSize(stack(1)));
	}
}
