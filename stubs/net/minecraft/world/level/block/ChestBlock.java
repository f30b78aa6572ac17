/** Minecraft stand-in; a double chest pairs along x. */
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ChestBlock extends Block {
	private final Supplier<BlockEntityType<? extends ChestBlockEntity>> type;

	public ChestBlock(Supplier<BlockEntityType<? extends ChestBlockEntity>> type, String openSound, String closeSound, Properties properties) {
		super(properties);
		this.type = type;
	}

	public abstract MapCodec<? extends ChestBlock> codec();

	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ChestBlockEntity(type.get(), pos, state);
	}

	public MenuProvider getMenuProvider(BlockState state, Level level, BlockPos pos) {
		final ChestBlockEntity chest = (ChestBlockEntity) level.getBlockEntity(pos);
		// Tries x−1, then x+1, and takes the first match with the clicked chest as first half;
		// Minecraft's reads chest type and facing from the block state.
		for (int side = -1; side < 2; side += 2) {
			if (level.getBlockEntity(new BlockPos(pos.x() + side, pos.y(), pos.z())) instanceof ChestBlockEntity other && other.getBlockState().getBlock() == this) {
				final Container both = new CompoundContainer(chest, other);
				return new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.translatable("container.chestDouble");
					}

					@Override
					public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
						return new AbstractContainerMenu(both);
					}
				};
			}
		}
		return chest;
	}
}
