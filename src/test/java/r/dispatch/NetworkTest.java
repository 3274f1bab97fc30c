package r.dispatch;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import r.Keys;
import r.core.Game;
import r.data.Registry;
import r.ui.App;

public class NetworkTest {
    @BeforeClass
    public static void start() throws Exception {
        Keys.start();
    }

    @Test
    public void requestsAreSentInOrderAndTheLongAndShortAnswersHandled() throws Exception {
        Keys.open(0); // no item yet: the item menu does not open
        assertNull(App.instance.menu);
        Keys.open(2); // the upgrade table request
        assertTrue(Emulator.waitFor(() -> Game.instance.item() != null)); // its long answer loaded the table
        assertEquals(2, Registry.entries.length);
        Keys.press(Canvas.RIGHT); // the second item
        Keys.open(0);
        Keys.press(Canvas.FIRE); // "use"
        assertTrue(Emulator.waitFor(() -> Game.instance.glyphs[1].count == 1)); // its short answer was handled
        // Exactly two frames reached the server, so the first open(0), made with no item, sent
        // nothing.
        assertEquals(Emulator.server.received.size(), 2);
        // Frames are checked in the order they were sent: the table request first, then the use of
        // the second item.
        assertArrayEquals(new byte[] { -39, 0, 0 }, Emulator.server.received.get(0));
        assertArrayEquals(new byte[] { 11, 1, 0, 2 }, Emulator.server.received.get(1));
        assertEquals(11, Game.instance.lastType);
    }
}
