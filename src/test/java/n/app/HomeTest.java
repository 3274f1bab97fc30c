package n.app;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import n.core.Registry;
import n.engine.Drive;
import n.game.GameData;
import n.game.InfoPanel;
import n.graphics.Icons;
import n.graphics.ImageHolder;
import n.worker.Worker;

/** The home screen: the item window, the session and worker behind it, the HUD, the notice. */
public class HomeTest {
    private static final int WHITE = 0xFFFFFF, BACKGROUND = 0x102040;

    @BeforeClass
    public static void start() throws Exception {
        Drive.start();
    }

    /** Opens the item window from the home list (down to its row, FIRE) and waits for the items. */
    private static Home items() throws Exception {
        Home home = Home.instance;
        // The window is opened only when it is not open already, so the tests can run in any
        // order.
        if (home.page != Home.ITEMS) {
            // The right soft key first returns to the home list.
            Drive.soft(-7);
            while (home.selected != Home.ITEMS) {
                Drive.key(Canvas.DOWN);
            }
            Drive.key(Canvas.FIRE);
        }
        assertTrue(Emulator.waitFor(() -> GameData.items.size() == 3));
        return home;
    }

    /** Moves the selection with RIGHT to the item of this id and waits for its tooltip. */
    private static void select(Home home, int id) throws Exception {
        while (home.item().id != id) {
            Drive.key(Canvas.RIGHT);
        }
        // The tooltip's first line is the item's description, so this waits until the panel shows
        // the newly selected item.
        assertTrue(Emulator.waitFor(() -> InfoPanel.lines.size() > 0 && InfoPanel.lines.elementAt(0).equals(home.item().description)));
    }

    private static boolean shows(String line) throws Exception {
        return Emulator.waitFor(() -> InfoPanel.lines.contains(line));
    }

    @Test
    public void theItemWindowShowsTheSelectedItemsTooltipWithStatLinesAndItsIcon() throws Exception {
        Home home = items();
        select(home, 5);
        assertTrue(shows("Cấp yêu cầu: 10") && shows("Thưởng: 3") && shows("Hồi chiêu: 2,5s"));
        assertTrue(shows("Tấn công 15%") && shows("30 % gây độc trong 5.0"));
        assertTrue(Drive.drawn(Drive.paint(), 13, 63, 27, 77, BACKGROUND)); // its icon
        for (int i = 0; i < InfoPanel.lines.size(); i++) {
            // One DOWN per line is enough to reach the end of the tooltip.
            Drive.key(Canvas.DOWN); // down scrolls the tooltip to its last stat line, then stays
        }
        Image last = Drive.paint();
        // After scrolling, something is drawn at 90 to 102 but nothing from 104 down, so the last
        // line stays in place.
        assertTrue(Drive.drawn(last, 4, 90, 100, 102, BACKGROUND) && !Drive.drawn(last, 4, 104, 100, 150, BACKGROUND));
        select(home, 6);
        assertTrue(shows("Loại: Trang bị") && shows("Dòng: Hiếm") && shows("Phòng thủ 8") && shows("40 - 100"));
        assertFalse(InfoPanel.lines.contains("Cấp yêu cầu: 5")); // type 2 has no requirement line
    }

    @Test
    public void theSessionSendsTheRequestsHandlesTheAnswerAndTheWorkerDrainsBothLists() throws Exception {
        Home home = items();
        assertTrue(Drive.received(Home.ITEM_LIST));
        assertTrue(Emulator.waitFor(() -> Worker.first.size() == 0 && Worker.second.size() == 0));
        // Worked example: 4000 << 16 = 262144000, and | 7 gives 262144007.
        assertNotNull(((ImageHolder) Icons.table.get(new Integer(4000 << 16 | 7))).image);
        // each item asked for its effect's data
        assertTrue(Emulator.waitFor(() -> Drive.received(23, 0, 12) && Drive.received(23, 0, 13) && Drive.received(23, 0, 14)));

        select(home, 8);
        Drive.key(Canvas.FIRE);
        assertTrue(Emulator.waitFor(() -> Drive.received(Home.USE_ITEM, 0, 8)));
        // This second FIRE during the cooldown must not send anything, so the count stays 1.
        Drive.key(Canvas.FIRE); // still cooling down: not sent again
        assertTrue(Drive.drawn(Drive.paint(), 8, 58, 12, 62, BACKGROUND)); // the cooldown overlay
        assertEquals(1, Drive.count(Home.USE_ITEM));
        // Once the overlay is gone, the cooldown is over and FIRE sends again.
        assertTrue(Emulator.waitFor(() -> !Drive.drawn(Drive.paint(), 8, 58, 12, 62, BACKGROUND)));
        Drive.key(Canvas.FIRE);
        assertTrue(Emulator.waitFor(() -> Drive.count(Home.USE_ITEM) == 2));
    }

    @Test
    public void theHomeScreenDrawsItsButtonsTilesLoadingFrameCountdownAndNotice() throws Exception {
        assertEquals("Đã kết nối 127.0.0.1:" + Emulator.server.port(), Registry.active.text);
        Home home = items();
        Image page = Drive.paint();
        // Tiles sit 36 pixels apart from x = 20, at y = 44. Taking the neighbour mod 3 wraps
        // across the three tiles.
        assertEquals(0x666633, Drive.pixel(page, 20 + 36 * home.slot, 44)); // the selected slot's tile
        assertEquals(0x333333, Drive.pixel(page, 20 + 36 * ((home.slot + 1) % 3), 44));
        Drive.soft(-7);
        Image list = Drive.paint();
        assertEquals(WHITE, Drive.pixel(list, 16, 36 + 36 * home.selected)); // the row's button
        assertEquals(WHITE, Drive.pixel(list, 10, Display.height - 38)); // the loading frame
        assertTrue(Drive.drawn(list, Display.width - 40, 2, Display.width, 14, BACKGROUND)); // the countdown
        assertTrue(Drive.drawn(list, 2, Display.height - 30, 60, Display.height - 18, BACKGROUND)); // the notice
    }
}
