package m.screen;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import m.game.ScreenManager;
import m.ui.*;

public class WindowsTest {
    @BeforeClass
    public static void start() throws Exception {
        Drive.start();
    }

    @Test
    public void theLobbySearchesGetsAnOpponentFromTheServerLeavesAndOnceBothAreReadyCloses() throws Exception {
        Drive.open(HomeView.LOBBY);
        m.game.MatchLobby lobby = HomeView.instance.lobby;
        assertSame(lobby, ScreenManager.gameScreen.lobby);
        assertTrue(Emulator.waitFor(() -> Drive.received(5) && lobby.opponent != null && !lobby.waiting));
        // A point 10 pixels left of the box and 18 above it lies on the panel.
        assertTrue(Emulator.waitFor(() -> Drive.pixel(lobby.left - 10, lobby.top - 18) == 0x203040)); // the panel around the box
        Drive.back();
        assertTrue(Emulator.waitFor(() -> Drive.received(4))); // the worker's leave
        // Leaving the lobby removes it from the screen.
        assertNull(ScreenManager.gameScreen.lobby);
        Drive.open(HomeView.LOBBY);
        // HomeView.instance.lobby is the same object after reopening, so the old reference is the
        // one watched.
        assertTrue(Emulator.waitFor(() -> lobby.opponent != null));
        Drive.key(Canvas.FIRE); // ready: the router sends route 0
        assertTrue(Emulator.waitFor(() -> lobby.opponentReady));
        // Both players are ready while the countdown is still within its 30 s.
        assertTrue(lobby.playerReady && lobby.secondsLeft > 0 && lobby.secondsLeft <= 30);
        assertTrue(Emulator.waitFor(() -> HomeView.instance.atHome())); // closed by its timer
    }

    @Test
    public void thePlayerListShowsThePlayersTheServerSendsAndItsActionsReachTheServer() throws Exception {
        Drive.open(HomeView.PLAYERS);
        ScreenView view = ScreenView.getInstance();
        // A type 2 frame with four zero bytes is the first request for players, and three players
        // come back.
        assertTrue(Emulator.waitFor(() -> Drive.received(2, 0, 0, 0, 0) && view.items.size() == 3));
        Drive.key(Canvas.DOWN);
        Drive.key(Canvas.FIRE);
        assertEquals("Minh", MainCanvas.popup.title);
        Drive.key(Canvas.DOWN);
        Drive.key(Canvas.DOWN); // "Kết bạn"
        Drive.key(Canvas.FIRE);
        assertTrue(Emulator.waitFor(() -> Drive.received(1, 0, 0, 0, 7)));
        assertTrue(Emulator.waitFor(() -> { // a second later the list asks for its players again
            // The list asks again by itself, so at least two type 2 frames must arrive.
            return Emulator.server.received.stream().filter(f -> f[0] == 2).count() >= 2;
        }));
        // The third row is 20 pixels below the list's top, plus two rows, plus 5 pixels in.
        Drive.tap(view.x + 10, view.y + 20 + 2 * view.itemHeight + 5); // the player himself: no actions
        assertNull(MainCanvas.popup.menu);
        Drive.back();
    }

    @Test
    public void thePricedListShowsTheServersItemsOpensTheirMenusAndItsStepButtonCloses() throws Exception {
        Drive.open(HomeView.ITEMS);
        assertTrue(Emulator.waitFor(() -> Drive.received(3) && Selection.size() == 3));
        BaseView list = ScreenManager.gameScreen.view;
        Drive.tap(list.x + 10, list.y + 20 + 2 * list.itemHeight + 5); // the player's own item: no menu
        assertNull(MainCanvas.popup.menu);
        Drive.tap(list.x + 10, list.y + 25);
        assertEquals("Kiếm", MainCanvas.popup.title);
        assertEquals(2, MainCanvas.popup.menu.getCount()); // select and back
        Drive.soft(-7);
        Drive.key(Canvas.FIRE);
        assertEquals(3, MainCanvas.popup.menu.getCount()); // select, step and back
        Drive.key(Canvas.DOWN);
        Drive.key(Canvas.FIRE); // "Tiếp"
        assertTrue(Emulator.waitFor(() -> HomeView.instance.atHome()));
    }

    @Test
    public void theThresholdPanelTakesKeysDragTapAndClosesOnBack() throws Exception {
        Drive.open(HomeView.PANEL);
        ProgressPanel panel = (ProgressPanel) ScreenManager.gameScreen.panel;
        Drive.key(Canvas.RIGHT);
        assertEquals(40, ProgressPanel.upperLevel);
        int gauge = panel.x + 40, row = panel.y + 15 + panel.rowHeight + 6; // 40 of its 90 pixels are red
        // Worked example: gauge + 10 lies inside the 40 red pixels, and gauge + 60 lies past them.
        assertTrue(Emulator.waitFor(() -> Drive.pixel(gauge + 10, row) == 0xCC2222 && Drive.pixel(gauge + 60, row) == 0));
        Drive.key(Canvas.DOWN);
        assertEquals(1, panel.selectedRow);
        int left = panel.x + 30 + 10;
        // The rows start 15 pixels plus one row below the panel's top, less a quarter of a row.
        int rowsTop = panel.y + 15 + panel.rowHeight - panel.rowHeight / 4;
        GameCanvas canvas = GameCanvas.instance;
        canvas.pointerPressed(left + 1, rowsTop + panel.rowHeight + 2); // the lower gauge
        canvas.pointerDragged(left + 40, rowsTop + panel.rowHeight + 2);
        // A drag from left + 1 to left + 40 sets the lower level to 50.
        assertTrue(Emulator.waitFor(() -> ProgressPanel.lowerLevel == 50));
        Drive.tap(panel.x + 30 + 85, rowsTop + 2 * panel.rowHeight + 2); // the second option
        assertEquals(1, ProgressPanel.optionIndex);
        assertNotNull(panel.message);
        // The tap sets the message, and only a timer clears it; no key is pressed in between.
        assertTrue(Emulator.waitFor(() -> panel.message == null)); // its timer took the message line down
        Drive.key(Canvas.FIRE); // its back button has the focus
        assertTrue(Emulator.waitFor(() -> HomeView.instance.atHome()));
    }
}
