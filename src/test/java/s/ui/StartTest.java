package s.ui;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import s.Window;
import s.com.silvershield.onepiece.GameMidlet;
import s.core.Display;
import s.core.Game;
import s.core.MainLoadImageTask;
import s.core.Task;
import s.level.Owner;
import s.level.Provider;
import s.render.TileTable;

public class StartTest {
    /** The first screen set, seen before the server's key can hand over to the game screen. */
    private static Task first;

    @BeforeClass
    public static void start() throws Exception {
        // The condition is checked again and again, but it stores Task.current only while first is
        // still null, so first keeps the screen seen first.
        Emulator.startWithServer("s.com.silvershield.onepiece.GameMidlet",
                () -> (first != null || (first = Task.current) != null) && GameMidlet.midlet != null);
        Window.start();
    }

    @Test
    public void loadsInTwoColoursStoresTheVersionAndHandsTheLevelToTheGameScreenOnceTheServerIsReady() throws Exception {
        assertSame(GameMidlet.canvas, Window.current());
        assertTrue(first instanceof MainLoadImageTask);
        // The colours are written as signed ARGB ints; masking with 0xFFFFFF keeps the RGB part
        // that pixel returns.
        assertEquals(-10762241 & 0xFFFFFF, Window.pixel(first, 5, 5));
        assertEquals(-11397 & 0xFFFFFF, Window.pixel(first, 5, Display.height - 5));
        RecordStore store = RecordStore.openRecordStore("Main_Load_Image_Android_OK", false);
        // The record holds a two-byte length of 5 followed by the 5 bytes of "1.2.9".
        assertArrayEquals(new byte[] { 0, 5, '1', '.', '2', '.', '9' }, store.getRecord(1));
        store.closeRecordStore();
        // the poller hands the level over: its rows are loaded
        assertTrue(Emulator.waitFor(() -> Provider.last == Owner.level));
        Field rows = TileTable.class.getDeclaredField("rows");
        rows.setAccessible(true);
        assertEquals(3, ((int[][]) rows.get(null)).length);
    }

    @Test
    public void aDragMovesTheViewAndTheStatusRowShowsTheCellsTheButtonAndTheTimeSinceLoading() throws Exception {
        int bottom = Display.height - 44;
        assertEquals(0x333333, Window.pixel(14 - 10, bottom + 14));
        assertEquals(0x333333, Window.pixel(Display.width - 96, bottom + 40));
        assertTrue(Emulator.waitFor(() -> "1 ph\u00fat".equals(Game.current.since.label)));
        int moved = Game.current.marker.counter;
        // The counter has to move on, not just be nonzero.
        assertTrue(Emulator.waitFor(() -> Game.current.marker.counter > moved));
        // the level's edge is at the left until a drag to the left moves the view right
        assertEquals(0x0A1A2A, Window.pixel(1, 100));
        // A drag from x = 100 to x = 40 is 60 px to the left. The camera's target becomes 60 at
        // once, and its current position catches up later.
        Window.drag(100, 100, 40, 100);
        assertEquals(60, GameMidlet.canvas.camera.finalX);
        assertTrue(Emulator.waitFor(() -> GameMidlet.canvas.camera.currX == 60));
        assertEquals(0x224466, Window.pixel(1, 100));
    }
}
