package l.game;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import l.common.LinkModes;
import l.ui.BaseView;
import l.ui.Button;

public class MenuTest {
    private static MainMenu menu;

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
        menu = MainMenu.instance;
    }

    private static int savedLevel() throws Exception {
        // Record 1 of "PTKMOD1" begins with the level as a big-endian int.
        RecordStore store = RecordStore.openRecordStore("PTKMOD1", false);
        int level = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt();
        store.closeRecordStore();
        return level;
    }

    private static TextField openOptions(boolean byKey) throws Exception {
        if (byKey) {
            // Key code -6 is taken here as the left soft key. The tap below hits that key's label
            // at the bottom left.
            Phone.key(-6);
        } else {
            Phone.tap(5, Screen.height - 10);
        }
        assertTrue(Emulator.waitFor(() -> Phone.current() instanceof Form));
        // Item 1 of the options form is the level field.
        return (TextField) ((Form) Phone.current()).get(1);
    }

    private static void backOnTheMenu() throws Exception {
        assertTrue(Emulator.waitFor(() -> Phone.current() == menu));
    }

    /** Moves the selection to the row with up and down. */
    private static void selectRow(int row) throws Exception {
        // Nine presses up reach the first row from any row up to 9, as long as up stops at the
        // top.
        for (int i = 0; i < 9; i++) {
            Phone.key(Phone.action(Canvas.UP));
        }
        for (int i = 0; i < row; i++) {
            Phone.key(Phone.action(Canvas.DOWN));
        }
    }

    @Test
    public void optionsFormFromTheLeftSoftKeyOrItsLabelSavesTheTypedLevelAndKeepsItOnAnEmptyEntryOrCancel() throws Exception {
        TextField level = openOptions(true);
        assertEquals("0", level.getString());
        level.setString("12");
        Phone.press("Lưu");
        backOnTheMenu();
        assertEquals(12, savedLevel());

        level = openOptions(false);
        assertEquals("12", level.getString());
        // An empty entry leaves the saved level at 12.
        level.setString("");
        Phone.press("Lưu");
        backOnTheMenu();
        assertEquals(12, savedLevel());

        // Cancel discards the typed 99, so the form reopens with 12.
        openOptions(true).setString("99");
        Phone.press("Huỷ");
        backOnTheMenu();
        assertEquals("12", openOptions(true).getString());
        Phone.press("Huỷ");
        backOnTheMenu();
        assertEquals(12, savedLevel());
    }

    @Test
    public void textEntryFromTheRightSoftKeyRenamesTheActivatedRowAndCancelOnlyReturns() throws Exception {
        selectRow(2);
        // FIRE activates row 2. Key -7 then opens the text box that renames the activated row.
        Phone.key(Phone.action(Canvas.FIRE));
        Phone.key(-7);
        assertTrue(Emulator.waitFor(() -> Phone.current() instanceof TextBox));
        ((TextBox) Phone.current()).setString("Minh");
        Phone.press("OK");
        backOnTheMenu();
        assertEquals("Minh", ((Button) menu.list.items.elementAt(2)).getText());

        Phone.key(-7);
        assertTrue(Emulator.waitFor(() -> Phone.current() instanceof TextBox));
        ((TextBox) Phone.current()).setString("Lan");
        Phone.press("Cancel");
        backOnTheMenu();
        assertEquals("Minh", ((Button) menu.list.items.elementAt(2)).getText());
    }

    @Test
    public void touchListSelectsOnTheFirstTapActivatesOnTheSecondDropsAStaleClickAndScrolls() throws Exception {
        BaseView list = menu.list;
        selectRow(0);
        assertTrue(Emulator.waitFor(() -> list.scroller.offset == 0));
        Button row = (Button) list.items.elementAt(1);
        int activations = row.activations, y = list.listY + list.rowHeight + 5;
        // A tap at x 2 lies left of the list. It must not count as a first tap, so the next tap
        // only selects the row.
        Phone.tap(2, y);
        Phone.tap(list.listX + 5, y);
        assertEquals(1, list.selectedIndex);
        assertEquals(activations, row.activations);
        // Once the row is selected, each further tap activates it.
        Phone.tap(list.listX + 5, y);
        Phone.tap(list.listX + 5, y);
        assertEquals(activations + 2, row.activations);
        // The link records the row index and the activation count.
        assertEquals(1, list.link.first);
        assertEquals(activations + 2, list.link.second);
        assertEquals(LinkModes.FOLLOW, list.link.mode);

        // A 60-pixel drag upward (from y+100 to y+40) scrolls the list by 60 without changing the
        // selection.
        menu.pointerPressed(list.listX + 5, y + 100);
        menu.pointerDragged(list.listX + 5, y + 40);
        menu.pointerReleased(list.listX + 5, y + 40);
        assertTrue(Emulator.waitFor(() -> list.scroller.offset == 60));
        assertEquals(1, list.selectedIndex);
        // Selecting the last row scrolls the list to its end.
        selectRow(8);
        assertTrue(Emulator.waitFor(() -> list.scroller.offset == list.scroller.max && list.scroller.max > 0));
        assertEquals(8, list.selectedIndex);
    }
}
