package local.nyce.sorter;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/**
 * The single place that defines how big a stack may get inside a sorter.
 *
 * Everything that fills or measures a sorter asks the same question here, so
 * all of them agree on the slot capacity. The limit is the item's own
 * max-stack-size component, capped at 64.
 */
public final class SorterRules {
    private SorterRules() {}

    /** Do the sorter rules apply to this container at all? */
    public static boolean applies(Container container) {
        // False for any container without the marker, and for a compound whose halves are not both
        // sorters.
        return container instanceof SorterContainer sorter && sorter.nyce$isSorter();
    }

    /**
     * How many items fit into one sorter slot for the given stack.
     *
     * Read directly from the item's max-stack-size component, defaulting to
     * 64 and never above it.
     */
    public static int limit(ItemStack stack) {
        // A component of 16 gives 16, one of 99 gives 64, and a missing component gives 64.
        return Math.min(64, stack.getOrDefault(DataComponents.MAX_STACK_SIZE, 64));
    }

}
