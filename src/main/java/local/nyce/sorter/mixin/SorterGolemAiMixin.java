/*
 * Makes the targeted block-state predicate in the copper golem AI answer true for any sorter
 * chest. For every other block the injection returns without a value, so the original check runs.
 */
package local.nyce.sorter.mixin;

import local.nyce.sorter.SorterChest;

import net.minecraft.world.entity.animal.golem.CopperGolemAi;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = CopperGolemAi.class, remap = false)
public abstract class SorterGolemAiMixin {
    @Inject(method = "lambda$static$1", at = @At("HEAD"), cancellable = true, require = 1)
    private static void nyce$sorterDestination(BlockState state, CallbackInfoReturnable<Boolean> returnable) {
        if (state.getBlock() instanceof SorterChest) {
            returnable.setReturnValue(true);
        }
    }
}
