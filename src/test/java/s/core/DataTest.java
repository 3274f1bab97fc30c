package s.core;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import emulator.Emulator;

import s.Window;
import s.binding.Holder;
import s.binding.Link;
import s.binding.Result;
import s.com.silvershield.onepiece.GameMidlet;
import s.model.Slot;
import s.render.TileTable;
import s.tasks.Dispatcher;
import s.tasks.Progress;
import s.tasks.Worker;
import s.ui.Config;
import s.ui.ElementList;
import s.ui.Font;
import s.ui.PanelScreen;

/**
 * Test e_ shuts the app down, so it must run last; sorting by name with the a_ to e_ prefixes
 * guarantees that order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DataTest {
    @BeforeClass
    public static void start() throws Exception {
        Window.start();
    }

    @Test
    public void a_theUpgradeTableIsReadAtLoadItsVersionKeptUnderVerdataUpgradeSaveAndItsPanelListsItsStats() throws Exception {
        assertEquals(2, Store.upgrades.length);
        assertArrayEquals(new short[] { 0, 15, 0 }, Store.upgrades[0].entries[0]);
        assertArrayEquals(new short[] { 1, 20, 2 }, Store.upgrades[1].entries[0]);
        assertEquals(3, Connection.version);
        // The record holds the version in two bytes, high byte first: { 0, 3 } is 3, the same as
        // Connection.version.
        assertArrayEquals(new byte[] { 0, 3 }, RecordStore.openRecordStore("VerdataUpgradeSave", false).getRecord(1));
        Window.open(3 + PanelScreen.UPGRADE);
        Window.pixel(0, 0);
        assertEquals("S\u1ee9c m\u1ea1nh 15%", new Slot(0, 15, (byte) 0, (byte) 0).getText());
        assertEquals("V\u00e0ng 300", new Slot(2, 300, (byte) 0, (byte) 0).getText());
        Window.press(Window.RIGHT_SOFT);

        // A null stream is reported as failure 12.
        UpgradeSave.read(null, true);
        assertEquals(12, Connection.getInstance().failure);
        // Reset so the next check cannot pass on the value left from this one.
        Connection.getInstance().failure = 0;
        // a table cut short is reported as a missing one, and its panel still paints
        UpgradeSave.read(new DataInputStream(new ByteArrayInputStream(new byte[] { 1, 0 })), true);
        assertEquals(12, Connection.getInstance().failure);
        Window.open(3 + PanelScreen.UPGRADE);
        Window.pixel(0, 0);
        Window.press(Window.RIGHT_SOFT);
        // Reset again so test e_ sees its own failure code, not a leftover 12.
        Connection.getInstance().failure = 0;
    }

    @Test
    public void b_theWorkerDownloadsTheImagesTypedOnBothQueuesEachTimeOneOfItsTimersFires() throws Exception {
        Window.open(3 + PanelScreen.WORKER);
        PanelScreen panel = (PanelScreen) Task.current;
        Window.act(Canvas.FIRE, 1);
        Window.type("potion2.png cursor.png nothing.png", "OK");
        // Each of the three names is handled on both queues, the second entry carrying a ":n"
        // suffix: 3 names times 2 queues gives 6 entries. An image that is not there ends with -1.
        assertTrue(Emulator.waitFor(() -> Dispatcher.done.size() == 6));
        assertEquals("[potion2.png 1, potion2.png:1 1, cursor.png 4, cursor.png:2 4, nothing.png -1, nothing.png:3 -1]",
                Dispatcher.done.toString());
        assertEquals(2, Progress.done);
        for (int timer = 2; timer <= 3; timer++) {
            // the last run has emptied both queues (a run still going would take the new names too)
            assertTrue(Emulator.waitFor(() -> Worker.first.size() == 0 && Worker.second.size() == 0));
            Window.act(Canvas.FIRE, 1);
            Window.type("slot.png", "OK");
            // Each later run adds one name on both queues: timer 2 expects 6 + 2 = 8 entries, and
            // timer 3 expects 10.
            int done = 2 * timer + 4;
            assertTrue(Emulator.waitFor(() -> Dispatcher.done.size() == done));
        }
        assertEquals(3, panel.timers);
        Window.press(Window.RIGHT_SOFT);
    }

    @Test
    public void c_theLevelTableReadsAtMost600RowsAndStopsAtAShortStream() throws Exception {
        // The first two bytes give 700 rows, which is capped at 600. Row 0 is the unsigned byte
        // 200 followed by the signed shorts 1, 2, 3 and 0xFFFC = -4. The lone 7 left over cannot
        // fill a row, so reading stops and rows from 2 on stay null.
        TileTable.loadRows(new byte[] { 2, (byte) 188, (byte) 200, 0, 1, 0, 2, 0, 3, (byte) 0xFF, (byte) 0xFC, 7 });
        Field field = TileTable.class.getDeclaredField("rows");
        field.setAccessible(true);
        int[][] rows = (int[][]) field.get(null);
        assertEquals(600, rows.length);
        assertArrayEquals(new int[] { 200, 1, 2, 3, -4 }, rows[0]);
        assertNull(rows[2]);
        TileTable.loadRows(new byte[] { (byte) 0xFF, (byte) 0xFF }); // a negative count loads nothing
        // The array loaded before is kept, not replaced.
        assertSame(rows, field.get(null));
    }

    @Test
    public void d_anOptionCaptionOverflowsItsPlaceTheHolderKeepsATokenOrALinkTheListIgnoresBadIndexes() {
        Config config = new Config("a", "m\u1ed9t d\u00f2ng ch\u1eef r\u1ea5t d\u00e0i \u0111\u1ec3 tr\u00e0n ra ngo\u00e0i \u00f4", 0, 1, (short) 0, (byte) 0);
        // Offset is the caption width, less the room left in the box, plus 30. The room is the
        // display width capped at 260, minus 130; at a width of 240 that room is 110.
        assertEquals(Font.current.getWidth(config.caption) - (Math.min(260, Display.width) - 130) + 30, config.offset);
        Holder holder = new Holder();
        // The result is keyed by the id 500 that the link is built with, and the link takes its
        // offset of 77 from it.
        Result.results.put(new Short((short) 500), new Result((byte) 2, 77));
        Link link = new Link((short) 500);
        holder.setLink(link, (short) 3);
        assertEquals(1, holder.sign());
        assertEquals(77, link.offset);
        assertEquals(46, link.first);
        ElementList list = new ElementList();
        list.add("b");
        list.addFirst("a");
        // An index out of range reads as null, and removing at one is ignored.
        assertNull(list.get(2));
        list.removeAt(5);
        assertEquals("a", list.get(0));
    }

    @Test
    public void e_onExitTheShutdownTimerClosesTheConnection() throws Exception {
        // destroyApp is protected in MIDlet, so it can only be reached through reflection.
        Method destroy = GameMidlet.class.getDeclaredMethod("destroyApp", boolean.class);
        destroy.setAccessible(true);
        destroy.invoke(GameMidlet.midlet, true);
        assertTrue(Emulator.waitFor(() -> Connection.getInstance().failure == 3));
    }
}
