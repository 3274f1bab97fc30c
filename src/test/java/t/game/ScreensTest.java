package t.game;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import t.com.silvershield.onepiece.GameMidlet;
import t.data.Registry;
import t.data.SaveDataReader;
import t.ui.MenuItem;
import t.ui.MenuState;
import t.ui.TitleMenu;

public class ScreensTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    static int rowY(int row) {
        // A y 5 pixels into the given row. With a row height of 20, row 2 gives LIST_TOP + 45.
        return Home.LIST_TOP + Home.instance.list.rowHeight * row + 5;
    }

    /**
     * getDeclaredField finds only fields declared on the owner's own class, not inherited ones.
     */
    static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void upAndDownSelectARowWrappingAndTheStageListScrollsItsSavedStatLinesAndGoesBack() throws Exception {
        Home home = Home.instance;
        int before = home.list.selectedIndex;
        Phone.key(Canvas.UP);
        // UP wraps over the three rows: (before + 2) % 3 is the row above, so 0 goes to 2.
        assertTrue(Emulator.waitFor(() -> home.list.selectedIndex == (before + 2) % 3));
        Phone.key(Canvas.DOWN);
        assertTrue(Emulator.waitFor(() -> home.list.selectedIndex == before));
        // Presses DOWN until the list wraps to row 0; from row 1 that takes two presses, and from
        // row 0 none.
        for (int i = before; i > 0 && i < 3; i++) {
            Phone.key(Canvas.DOWN);
        }
        assertTrue(Emulator.waitFor(() -> home.list.selectedIndex == 0));
        Phone.key(Canvas.FIRE);
        assertTrue(Emulator.waitFor(() -> Screen.current instanceof Step));
        Step step = (Step) Screen.current;
        Stage stage = (Stage) field(step, "stage");
        // The four lines come from the saved stage data the list reads.
        assertEquals(4, stage.details.count);
        assertEquals("Sức mạnh +5", ((Entry) stage.details.items.get(0)).name);
        assertEquals("Chí mạng +2%", ((Entry) stage.details.items.get(3)).name);
        ScrollView view = (ScrollView) field(step, "scrollView");
        for (int i = 0; i < 4; i++) {
            Phone.key(Canvas.DOWN);
        }
        // maxOffset > 0 shows the lines were taller than the view, so four DOWN presses really
        // scrolled.
        assertTrue(Emulator.waitFor(() -> view.offset == view.maxOffset && view.maxOffset > 0));
        Phone.key(Canvas.FIRE);
        assertTrue(Emulator.waitFor(() -> Screen.current == home));
    }

    @Test
    public void aStageOfMoreThan127SavedLinesOpensItsList() throws Exception {
        // Registry.entries is static. The original is put back in finally so the other tests in
        // this class see the usual data.
        SaveDataReader[] saved = Registry.entries;
        Registry.entries = new SaveDataReader[] { new SaveDataReader() };
        // 128 rows, one more than Byte.MAX_VALUE; the list must still count all 128.
        Registry.entries[0].table = new short[128][3];
        try {
            Home home = Home.instance;
            for (int i = home.list.selectedIndex; i > 0 && i < 3; i++) {
                Phone.key(Canvas.DOWN);
            }
            assertTrue(Emulator.waitFor(() -> home.list.selectedIndex == 0));
            Phone.key(Canvas.FIRE);
            assertTrue(Emulator.waitFor(() -> Screen.current instanceof Step));
            assertEquals(128, ((Stage) field(Screen.current, "stage")).details.count);
            Phone.key(Canvas.FIRE);
            assertTrue(Emulator.waitFor(() -> Screen.current == home));
        } finally {
            Registry.entries = saved;
        }
    }

    @Test
    public void aTapSelectsARowASecondOpensItAndTheTooltipShowsTheItemsLinesUntilItsTimerCloses() throws Exception {
        Home home = Home.instance;
        Phone.tap(20, rowY(2));
        assertTrue(Emulator.waitFor(() -> home.list.selectedIndex == 2));
        // The first tap only selects; the tooltip opens on a second tap on the selected row.
        assertNull(home.tooltip);
        Phone.tap(20, rowY(2));
        assertTrue(Emulator.waitFor(() -> home.tooltip != null));
        assertArrayEquals(new String[] { "Sức mạnh +5", "Né +3%" }, home.tooltip.lines);
        assertEquals(0x2B1A0B, Phone.pixel(Phone.screen(), 20, Home.LIST_TOP + 30));
        // No input follows: the tooltip must close by its own timer.
        assertTrue(Emulator.waitFor(() -> home.tooltip == null));
    }

    @Test
    public void theTitlesShowAsCardsTheHighlightMovesSelectOrViewPicksAndCloseReturns() throws Exception {
        // Two taps on row 1, a select and then an open, bring up the title menu.
        Phone.tap(20, rowY(1));
        Phone.tap(20, rowY(1));
        assertTrue(Emulator.waitFor(() -> Screen.current instanceof TitleMenu));
        TitleMenu menu = (TitleMenu) Screen.current;
        assertEquals(4, menu.rows.size());
        // The y of the first card, just below the menu's header.
        int top = menu.y + menu.headerHeight;
        Image screen = Phone.screen();
        assertEquals(0xD8BA89, Phone.pixel(screen, menu.x + 10, top + 40));
        assertEquals(0xAF9169, Phone.pixel(screen, menu.x + 10, top + 8));
        assertEquals(0xB62222, Phone.pixel(screen, menu.x + 3, top + 20));

        Phone.key(Canvas.DOWN);
        assertTrue(Emulator.waitFor(() -> menu.cards.highlighted == 1 && menu.scrollBar.offset == 53));
        // Checked without waiting, because Phone.soft does not wait: the choice is made inside
        // keyPressed.
        Phone.soft(-6);
        assertEquals(1, MenuState.selectedIndex);
        MenuItem third = (MenuItem) menu.rows.get(2);
        // Row positions are unscrolled, so the scroll offset of 53 is taken off the tap's y.
        Phone.tap(third.x + 5, third.y + 5 - 53);
        assertTrue(Emulator.waitFor(() -> MenuState.selectedIndex == 2));
        Phone.soft(-7);
        assertTrue(Emulator.waitFor(() -> Screen.current == Home.instance));
    }

    @Test
    public void theItemCellShowsItsIconAndBadgeAndTheLeftTabLightsAndOpensTheSettings() throws Exception {
        Home home = Home.instance;
        assertTrue(Emulator.waitFor(() -> home.item.findGlyph().image != null));
        assertEquals(2, home.item.count);
        assertEquals(t.ui.Hints.select, home.item.getCaption((byte) 107).value);
        int width = App.instance.width;
        assertNotEquals(0x6B4A2B, Phone.pixel(Phone.screen(), width - 34 + 15, Home.MAP + 3 + 20));

        // The bottom-left corner is the left tab, which opens the settings form.
        Phone.tap(5, App.instance.height - 5);
        assertTrue(Emulator.waitFor(() -> Phone.current() instanceof Form));
        assertEquals(1, home.tabs[0].activeHandler.state);
        assertEquals(0, home.tabs[2].activeHandler.state);
        assertEquals(0xFFCC00, Phone.pixel(Phone.screen(), 5, App.instance.height - 5));
        Phone.command(Phone.current(), "Huỷ");
        assertTrue(Emulator.waitFor(() -> Phone.current() == GameMidlet.canvas));
    }
}
