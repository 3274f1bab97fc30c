package n.gui;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import n.app.Display;
import n.app.Home;
import n.app.Session;
import n.engine.Drive;

/** The two-button dialog opened from the home list. */
public class DialogPanelTest {
    private static final int GREEN = 0x30C030, RED = 0xE03030, WHITE = 0xFFFFFF;

    @BeforeClass
    public static void start() throws Exception {
        Drive.start();
    }

    @Test
    public void aTapOpensItItsButtonsSetTheAnswerWhichItsRowsShowAndTheRightSoftKeyReturns() throws Exception {
        Home home = Home.instance;
        Drive.tap(30, 30);
        assertTrue(Emulator.waitFor(() -> home.page == Home.DIALOG));
        // The panel is min(180, width) wide and centred, and the rows start 12 inside it: a width
        // of 240 gives (240 - 180) / 2 + 12 = 42, a width of 176 gives 12.
        int x = (Display.width - Math.min(180, Display.width)) / 2 + 12;
        // FIRE presses the first focused button, which sets state 1: its row at y 46 turns green,
        // and the row at 80 stays white.
        Drive.key(Canvas.FIRE);
        assertEquals(1, Session.current().state);
        Image agreed = Drive.paint();
        assertEquals(GREEN, Drive.pixel(agreed, x, 46));
        assertEquals(WHITE, Drive.pixel(agreed, x, 80));

        // RIGHT moves focus to the second button, so FIRE now gives state 2 and a red row at 80.
        Drive.key(Canvas.RIGHT);
        Drive.key(Canvas.FIRE);
        assertEquals(2, Session.current().state);
        Image refused = Drive.paint();
        assertEquals(WHITE, Drive.pixel(refused, x, 46));
        assertEquals(RED, Drive.pixel(refused, x, 80));

        // -7, the right soft key, leaves the dialog for the list.
        Drive.soft(-7);
        assertEquals(Home.LIST, home.page);
    }
}
