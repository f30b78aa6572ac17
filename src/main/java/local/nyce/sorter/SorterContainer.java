package local.nyce.sorter;

/**
 * Marker interface for containers that are backed by a sorter chest.
 *
 * Some containers are sorters only part of the time: a vanilla {@code
 * CompoundContainer} joins whatever two inventories happen to sit next to each
 * other, so it is a sorter when both halves are sorter chests and an ordinary
 * double chest when they are not. Mixins ask {@link #nyce$isSorter()} instead
 * of the static type.
 */
public interface SorterContainer {
	/**
	 * Asked at call time, because the same class can answer differently depending on what it
	 * wraps.
	 */
	boolean nyce$isSorter();
}
