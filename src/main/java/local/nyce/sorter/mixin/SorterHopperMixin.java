/*
 * Takes over the hopper's insert and is-full checks for sorter targets so that both use
 * SorterRules.limit. For any other container the injections return early and vanilla logic runs.
 */
package local.nyce.sorter.mixin;

import local.nyce.sorter.SorterRules;

import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.HopperBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hopper insertion into a sorter and the hopper's "is full" check both use the
 * sorter's slot capacity instead of the vanilla stack limit.
 */
@Mixin(value = HopperBlockEntity.class, remap = false)
public abstract class SorterHopperMixin {
    @Inject(method = "tryMoveInItem", at = @At("HEAD"), cancellable = true, require = 1)
    private static void nyce$insert(Container source, Container target, ItemStack stack, int slot, Direction side, CallbackInfoReturnable<ItemStack> returnable) {
        if (!SorterRules.applies(target)) {
            return;
        }

        final ItemStack current = target.getItem(slot);
        // Hands the stack back untouched when it is empty, refused by the slot, or different from
        // the slot's item or components.
        if (stack.isEmpty() || !target.canPlaceItem(slot, stack) || !current.isEmpty() && !ItemStack.isSameItemSameComponents(current, stack)) {
            returnable.setReturnValue(stack);
            return;
        }

        // Only the given slot is filled. With a limit of 16, a slot holding 10 and a stack of 8, 6
        // move and 2 are returned.
        final int moved = Math.min(stack.getCount(), Math.max(0, SorterRules.limit(stack) - current.getCount()));
        if (moved > 0) {
            if (current.isEmpty()) {
                target.setItem(slot, stack.split(moved));
            } else {
                current.grow(moved);
                stack.shrink(moved);
            }
            target.setChanged();
        }
        // Returns EMPTY when everything moved; otherwise it returns the same stack object, now
        // reduced.
        returnable.setReturnValue(stack.isEmpty() ? ItemStack.EMPTY : stack);
    }

    @Inject(method = "isFullContainer", at = @At("HEAD"), cancellable = true, require = 1)
    private static void nyce$full(Container container, Direction side, CallbackInfoReturnable<Boolean> returnable) {
        if (!SorterRules.applies(container)) {
            return;
        }

        // The container is full only when every slot is at or above its own limit; a container
        // with no slots reports full.
        for (int i = 0; i < container.getContainerSize(); i++) {
            final ItemStack stack = container.getItem(i);
            // An empty slot or a stack below its sorter limit means there is still room.
            if (stack.isEmpty() || stack.getCount() < SorterRules.limit(stack)) {
                returnable.setReturnValue(false);
                return;
            }
        }
        returnable.setReturnValue(true);
    }
}
