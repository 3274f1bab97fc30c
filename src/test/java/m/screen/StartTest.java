package m.screen;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import m.com.silvershield.onepiece.GameMidlet;
import m.game.ScreenManager;
import m.ui.Game;
import m.ui.HomeView;
import m.ui.Input;
import m.ui.ProgressPanel;
import m.ui.Screen;

public class StartTest {
    @BeforeClass
    public static void start() throws Exception {
        Drive.start();
    }

    @Test
    public void showsTheHomeListFullScreenRunsItsLoopAndKeysAndTapsDriveIt() throws Exception {
        GameCanvas canvas = GameCanvas.instance;
        assertTrue(Emulator.waitFor(() -> Drive.current() == canvas));
        assertSame(canvas, GameMidlet.canvas);
        // With a tile size of 1, the grid height equals the canvas height.
        assertEquals(canvas.getHeight(), GameScreen.gridHeight); // tile size 1, full-screen height
        long begin = System.currentTimeMillis();
        int frame = Game.ticks;
        assertTrue(Emulator.waitFor(() -> Game.ticks >= frame + 10));
        // Ten ticks must take at least eight frame delays, which leaves two frames of slack for
        // timing.
        assertTrue(System.currentTimeMillis() - begin >= 8 * m.engine.Settings.getInstance().frameDelay);

        HomeView home = HomeView.instance;
        assertSame(home, ScreenManager.gameScreen.view);
        assertTrue(Emulator.waitFor(() -> Drive.pixel(Screen.width - 6, home.y + 30) == 0x203040)); // the list's panel
        Drive.key(Canvas.DOWN);
        Drive.key(Canvas.DOWN);
        assertEquals(2, home.selectedIndex);
        Drive.key(Canvas.UP);
        assertEquals(1, home.selectedIndex);

        // The tap lands 4 pixels into row PANEL, whose list starts 20 pixels below home.y.
        Drive.tap(20, home.y + 20 + HomeView.PANEL * home.itemHeight + 4); // the row "Tự động"
        assertTrue(Emulator.waitFor(() -> ScreenManager.gameScreen.panel instanceof ProgressPanel));
        assertFalse(home.atHome());
        // After a tap, input is no longer in key mode.
        assertFalse(Input.usingKeys());
        Drive.back();
        assertNull(ScreenManager.gameScreen.panel);
    }

    @Test
    public void aPlayerNotReadyWhenTheLobbysTimeRunsOutLeavesIt() throws Exception {
        Drive.open(HomeView.LOBBY);
        assertTrue(Emulator.waitFor(() -> HomeView.instance.lobby.opponent != null));
        boolean closed = false;
        // The waits are repeated because the lobby's 30 s outlast a single waitFor.
        for (int i = 0; i < 9 && !closed; i++) { // the lobby's 30 s
            closed = Emulator.waitFor(() -> ScreenManager.gameScreen.lobby == null);
        }
        assertTrue(closed && HomeView.instance.atHome());
        assertTrue(Emulator.waitFor(() -> Drive.received(4))); // the worker's leave
    }
}
