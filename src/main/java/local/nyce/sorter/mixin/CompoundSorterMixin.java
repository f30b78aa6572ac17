package local.nyce.sorter.mixin;

import local.nyce.sorter.SorterContainer;
import local.nyce.sorter.SorterRules;

import net.minecraft.world.CompoundContainer;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * A double chest made of two sorter chests is a sorter with twice the room and
 * follows all the same rules. A double chest with one vanilla chest in it is
 * not: its stacks go back down to the normal item stack size.
 */
@Mixin(value = CompoundContainer.class, remap = false)
public abstract class CompoundSorterMixin implements SorterContainer {
    @Shadow
    @Final
    private Container container1;

    @Shadow
    @Final
    private Container container2;

    @Override
    public boolean nyce$isSorter() {
        // Both halves must be sorters; one vanilla half makes the whole double chest ordinary.
        return SorterRules.applies(container1) && SorterRules.applies(container2);
    }

    public int getMaxStackSize(ItemStack stack) {
        // The fallback is the smaller of the container cap and the item's own cap, e.g. 64 and 16
        // give 16.
        return nyce$isSorter() ? SorterRules.limit(stack) : Math.min(((Container) this).getMaxStackSize(), stack.getMaxStackSize());
    }
}
