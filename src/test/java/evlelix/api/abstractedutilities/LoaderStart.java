package evlelix.api.abstractedutilities;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Starts the mod through the loader stand-in before any test class loads a mixin target.
 */
public class LoaderStart implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        // Runs once as the session opens, ahead of any test class.
        FabricLoader.launch();
    }
}
