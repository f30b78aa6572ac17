/*
 * Defines a chest block that keeps vanilla chest behaviour but creates SorterChestEntity block
 * entities of SorterMod.TYPE. It also wraps the vanilla menu provider so that a double chest shows
 * its own translated title. Menu creation passes straight through to the vanilla provider; only
 * the display name is changed.
 */
package local.nyce.sorter;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A chest that keeps the vanilla chest behaviour (menu, opening sounds and
 * rendering), but uses {@link SorterChestEntity} as its block entity and gives
 * the double chest its own display name.
 */
public final class SorterChest extends ChestBlock {
	/**
	 * Built by simpleCodec, so the block is rebuilt from its properties alone.
	 */
	public static final MapCodec<SorterChest> CODEC = simpleCodec(SorterChest::new);

	public SorterChest(BlockBehaviour.Properties properties) {
		// The type is passed as a supplier because SorterMod constructs this block before it
		// registers TYPE, so SorterMod.TYPE is still null while this constructor runs.
		super(() -> SorterMod.TYPE, SoundEvents.CHEST_OPEN, SoundEvents.CHEST_CLOSE, properties);
	}

	@Override
	public MapCodec<? extends ChestBlock> codec() {
		return CODEC;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new SorterChestEntity(pos, state);
	}

	@Override
	public MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
		// When vanilla offers no provider, null goes back unchanged and no wrapper is built.
		final MenuProvider delegate = super.getMenuProvider(state, level, pos);
		if (delegate == null) {
			return null;
		}

		return new MenuProvider() {
			@Override
			public Component getDisplayName() {
				final Component displayName = delegate.getDisplayName();
				// Only a translatable name with the key container.chestDouble is swapped. The
				// single-chest name, or any name whose contents are not translatable, is returned
				// as it is.
				if (displayName.getContents() instanceof TranslatableContents contents && contents.getKey().equals("container.chestDouble")) {
					return Component.translatable("container.sortertruhe.double");
				}
				return displayName;
			}

			@Override
			public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
				return delegate.createMenu(containerId, inventory, player);
			}
		};
	}
}
