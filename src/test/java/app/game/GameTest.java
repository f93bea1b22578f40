/*
 * Launches the real game in a window and checks the first map's texts, which glyphs its font
 * holds, and which threads the bridge runs tasks on. The Lwjgl3Application constructor blocks
 * until the app exits, so the assertions run afterward.
 */
package app.game;

import static org.junit.Assert.*;

import app.desktop.DesktopLauncher;
import app.text.MapLabel;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import kotlin.Unit;
import org.junit.Test;

public class GameTest {
    private final DesktopLauncher bridge = new DesktopLauncher();
    private boolean listedGlyph, unlistedGlyph;
    private Thread backgroundThread, delayedThread;

    @Test(timeout = 60000)
    public void showsTheFirstMapInTheGameFontAndRunsTasks() {
        Game.Companion.setPlatformBridge(bridge);
        new Lwjgl3Application(new Game() {
            @Override
            public void create() {
                super.create();
                // Read inside create, once the font exists.
                listedGlyph = getFont().getData().hasGlyph('Q');
                unlistedGlyph = getFont().getData().hasGlyph('\u20ac');
                bridge.runInBackground(c -> {
                    backgroundThread = Thread.currentThread();
                    // Scheduled from the background thread, yet expected to run on the thread that
                    // built the app.
                    bridge.runAfterDelay(10, d -> {
                        delayedThread = Thread.currentThread();
                        // Exiting ends the blocking constructor; the 60-second timeout fails the
                        // test if this is never reached.
                        Gdx.app.exit();
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
            }
        }, new Lwjgl3ApplicationConfiguration());
        assertEquals("Map 1: Stone Valley", MapLabel.MAP_1.getTitle());
        assertEquals("Find the hidden chest before night falls.", MapLabel.MAP_1.getDescription());
        assertTrue(listedGlyph);
        assertFalse(unlistedGlyph);
        assertNotSame(Thread.currentThread(), backgroundThread);
        assertSame(Thread.currentThread(), delayedThread);
    }
}
