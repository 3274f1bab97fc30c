package app.ui;

import static app.ui.StartTest.pixel;
import static app.ui.StartTest.press;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import app.com.silvershield.onepiece.GameMidlet;
import app.net.ScreenManager;
import app.phase.PhaseState;
import app.phase.StateHost;

/**
 * The MIDlet starts once per JVM and its state carries over between tests, so each test ends with
 * the right soft key (-7) to get back to the menu that StartTest.open expects.
 */
public class PanelsTest {
    @BeforeClass
    public static void start() throws Exception {
        StartTest.startAtMenu();
    }

    @Test
    public void theThreeItemPanelsListTheItemsScrollToTheSelectedOneAndShowItsInfoDialog() throws Exception {
        // Each pass ends back on the menu (checked below), so the next kind can be opened from it.
        for (int kind = 0; kind <= PanelScreen.LIST_RESULT; kind++) {
            PanelScreen panel = StartTest.open(kind);
            assertEquals(PanelScreen.TITLES[kind], PanelScreen.TITLES[panel.kind]);
            assertEquals(7, panel.list.rows.size()); // read from /xapp/items.txt
            // Six downs go from the first row (0) to the last of the seven (6).
            for (int i = 0; i < 6; i++) {
                press(Canvas.DOWN);
            }
            press(Canvas.DOWN); // past the last row: stays
            assertEquals(6, panel.selected);
            assertEquals(40, ListState.scrollOffset); // PhaseTask: 7 rows of 20 - 2 past its 98
            press(Canvas.UP);
            press(Canvas.FIRE);
            PhaseState item = (PhaseState) StateHost.items.elementAt(5);
            assertSame(item, ItemCommand.last.item);
            assertNotNull(panel.info);
            assertSame(panel.info, Client.menuRegistry.panels.get("Th\u00f4ng tin"));
            assertEquals("Map", panel.infoTitle);
            assertTrue(Emulator.waitFor(() -> pixel(app.loading.Display.width / 2, 150) == 0x3A2A1A)); // the dialog's frame
            press(Canvas.FIRE);
            assertNull(panel.info);
            // Negative values go to the canvas as raw key codes, so -7 is the right soft key
            // itself, not a game action.
            press(-7);
            assertTrue(ScreenManager.current instanceof MenuScreen);
            assertEquals(Layer.NONE, Layer.active);
        }
    }

    @Test
    public void aTapOnTheColumnUsesThatItemItsCellCountMarkAndGaugeShowItAndATapBesideItDoesNothing() throws Exception {
        PanelScreen panel = StartTest.open(PanelScreen.COLUMN);
        assertEquals(5, panel.cells.length); // the slots of layout kind 0
        // The x and y are 15 past the column's left edge and past the second row's top. row - 30
        // below is the first row.
        int x = 27 + 15;
        int row = 61 + 30 + 15; // the second row
        assertTrue(Emulator.waitFor(() -> pixel(x - 12, row) == 0x5A3A1A)); // its cell's box
        GameCanvas canvas = GameMidlet.canvas;
        canvas.pointerPressed(x + 150, row); // beside the column
        canvas.pointerReleased(x + 150, row);
        // Waits until the tap beside the column has been handled before checking that it hovered
        // nothing.
        assertTrue(Emulator.waitFor(() -> !app.screens.Input.pressed));
        assertEquals(-1, panel.column.hovered);
        canvas.pointerPressed(x, row);
        canvas.pointerReleased(x, row);
        assertTrue(Emulator.waitFor(() -> panel.counts[1].count == 1));
        assertEquals(1, panel.column.child.commits);
        assertFalse(Gauge.create(1).isEmpty()); // cooling down
        assertTrue(Emulator.waitFor(() -> panel.marks[1].stepValue == 103));
        canvas.pointerPressed(x, row - 30);
        canvas.pointerReleased(x, row - 30);
        assertTrue(Emulator.waitFor(() -> panel.marks[0].stepValue == 103));
        assertEquals(1, panel.counts[0].count);
        canvas.pointerPressed(x, row); // back on the second row while it cools down: not used again
        canvas.pointerReleased(x, row);
        assertTrue(Emulator.waitFor(() -> panel.marks[1].stepValue == 103));
        assertEquals(1, panel.counts[1].count);
        press(-7);
    }

    @Test
    public void eachNewTapOnAnItemWhoseCooldownRanOutUsesItOnce() throws Exception {
        PanelScreen panel = StartTest.open(PanelScreen.COLUMN);
        GameCanvas canvas = GameMidlet.canvas;
        int x = 27 + 15, row = 61 + 30 + 15; // the second row, two of its item
        // A cooldown left by an earlier tap in this class may still be running, and taps during a
        // cooldown are ignored.
        assertTrue(Emulator.waitFor(() -> Gauge.create(1).isEmpty()));
        // Two taps bring the count from 2 to 1 and then to 0. Each one waits out the cooldown
        // before the next tap, or that tap would be dropped.
        for (int left = 1; left >= 0; left--) {
            canvas.pointerPressed(x, row);
            canvas.pointerReleased(x, row);
            // The count is copied into an effectively final local so the lambda can read it.
            int count = left;
            assertTrue(Emulator.waitFor(() -> panel.counts[1].count == count));
            assertTrue(Emulator.waitFor(() -> Gauge.create(1).isEmpty())); // its cooldown runs out
        }
        press(-7);
    }
}
