/*
 * Takes over the copper golem's deposit step when the target is a sorter, filling slots up to the
 * SorterRules limit instead of the vanilla limit. Non-sorter containers return early and the
 * original method runs. The result is the part of the held stack that did not fit.
 */
package local.nyce.sorter.mixin;

import local.nyce.sorter.SorterRules;

import net.minecraft.world.Container;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.behavior.TransportItemsBetweenContainers;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * When the copper golem deposits into a sorter, the held stack is spread over
 * matching and empty slots, each filled up to the sorter's slot capacity.
 */
@Mixin(value = TransportItemsBetweenContainers.class, remap = false)
public abstract class SorterGolemTransferMixin {
    @Inject(method = "addItemsToContainer", at = @At("HEAD"), cancellable = true, require = 1)
    private static void nyce$deposit(PathfinderMob mob, Container container, CallbackInfoReturnable<ItemStack> returnable) {
        if (!SorterRules.applies(container)) {
            return;
        }

        // Works on a copy, so the mob's hand is not changed here; the caller gets the remainder
        // back.
        final ItemStack stack = mob.getMainHandItem().copy();
        for (int i = 0; i < container.getContainerSize() && !stack.isEmpty(); i++) {
            final ItemStack item = container.getItem(i);
            // Skips any slot the container refuses, or one holding a different item or different
            // components; empty slots are accepted.
            if (!container.canPlaceItem(i, stack) || !item.isEmpty() && !ItemStack.isSameItemSameComponents(item, stack)) {
                continue;
            }

            // With a limit of 64, a slot holding 60 and 10 in hand, 4 move and 6 carry on to later
            // slots. The max(0, ...) yields zero for a slot already above its limit.
            final int moved = Math.min(stack.getCount(), Math.max(0, SorterRules.limit(stack) - item.getCount()));
            if (moved == 0) {
                continue;
            }
            if (item.isEmpty()) {
                // split removes the moved count from the copy and returns it as the new slot
                // stack.
                container.setItem(i, stack.split(moved));
            } else {
                item.grow(moved);
                stack.shrink(moved);
            }
            container.setChanged();
        }

        returnable.setReturnValue(stack.isEmpty() ? ItemStack.EMPTY : stack);
    }
}
