/*
 * A vanilla chest block entity that reports itself as a sorter. It takes its per-stack slot limit
 * from SorterRules, and its default name comes from its own translation key.
 */
package local.nyce.sorter;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class SorterChestEntity extends ChestBlockEntity implements SorterContainer {
	public SorterChestEntity(BlockPos pos, BlockState state) {
		super(SorterMod.TYPE, pos, state);
	}

	@Override
	public boolean nyce$isSorter() {
		return true;
	}

	@Override
	public int getMaxStackSize() {
		return 64;
	}

	/**
	 * Delegates to SorterRules.limit, so an item whose max stack size is 16 caps a slot at 16,
	 * while most items stay at 64.
	 */
	@Override
	public int getMaxStackSize(ItemStack stack) {
		return SorterRules.limit(stack);
	}

	@Override
	protected Component getDefaultName() {
		return Component.translatable("container.sortertruhe.sorter_chest");
	}
}
