/*
 * Computes the comparator signal for sorters, measuring each slot against its SorterRules limit
 * rather than the vanilla maximum.
 */
package local.nyce.sorter.mixin;

import local.nyce.sorter.SorterRules;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = AbstractContainerMenu.class, remap = false)
public abstract class SorterSignalMixin {
    @Inject(method = "getRedstoneSignalFromContainer", at = @At("HEAD"), cancellable = true, require = 1)
    private static void nyce$signal(Container container, CallbackInfoReturnable<Integer> returnable) {
        if (!SorterRules.applies(container)) {
            return;
        }

        float fullness = 0.0F;
        boolean hasItems = false;
        for (int slot = 0; slot < container.getContainerSize(); slot++) {
            final ItemStack stack = container.getItem(slot);
            if (!stack.isEmpty()) {
                hasItems = true;
                // Counts above the limit are clamped, so one slot adds at most 1 to the fullness.
                fullness += (float) Math.min(stack.getCount(), SorterRules.limit(stack)) / SorterRules.limit(stack);
            }
        }
        // With 54 slots and one full slot, 1/54 × 14 floors to 0, plus 1 gives 1. Any item yields
        // at least 1, and all slots full yields 15.
        returnable.setReturnValue((int) Math.floor(fullness / container.getContainerSize() * 14.0F) + (hasItems ? 1 : 0));
    }
}
