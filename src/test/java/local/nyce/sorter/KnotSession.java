package local.nyce.sorter;

import net.fabricmc.loader.impl.launch.knot.Knot;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Starts the mod through Knot, so that the tests load the classes it weaves. */
public final class KnotSession implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			Thread.currentThread().setContextClassLoader(Knot.launch());
		} catch (final ReflectiveOperationException e) {
			// The listener method cannot throw checked exceptions, so a failed launch is rethrown
			// unchecked.
			throw new IllegalStateException(e);
		}
	}
}
