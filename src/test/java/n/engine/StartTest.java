package n.engine;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import n.app.Home;
import n.app.Screen;
import n.com.silvershield.onepiece.GameMidlet;
import n.graphics.Icons;

/** The start, loading by itself to the home screen, and the keys and drags that move the view. */
public class StartTest {
    private static final int BACKGROUND = 0x102040, WHITE = 0xFFFFFF;

    @BeforeClass
    public static void start() throws Exception {
        Drive.start();
    }

    @Test
    public void loadsToTheHomeScreenStoresTheVersionAndRightAndADragMoveTheMap() throws Exception {
        assertSame(Home.instance, Screen.current);
        // Passing false means the store must already exist; record 1 holds the version as a UTF
        // string.
        RecordStore store = RecordStore.openRecordStore("Main_Load_Image_Android_OK", false);
        assertEquals("1.2.9", new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF());
        store.closeRecordStore();
        // The key packs 4000 into the high 16 bits and 7 into the low: 4000 << 16 | 7 = 262144007.
        assertNotNull(((n.graphics.ImageHolder) Icons.table.get(new Integer(4000 << 16 | 7))).image);

        // the map's first image covers (8, 8)-(16, 16) while the camera is at 0
        Image home = Drive.paint();
        assertEquals(WHITE, Drive.pixel(home, 12, 12));
        Drive.key(Canvas.RIGHT);
        MainCanvas canvas = GameMidlet.canvas;
        // One RIGHT press moves the camera 24 to the right, so the white seen at x 12 is now at
        // 36.
        assertTrue(Emulator.waitFor(() -> canvas.camera.currentX == 24));
        Image moved = Drive.paint();
        assertEquals(BACKGROUND, Drive.pixel(moved, 12, 12));
        assertEquals(WHITE, Drive.pixel(moved, 36, 12));

        Drive.drag(100, 100, 90, 95);
        // The drag runs 10 left and 5 up, and the camera moves the other way: x 24 + 10 = 34, y 0
        // + 5 = 5.
        assertTrue(Emulator.waitFor(() -> canvas.camera.currentX == 34 && canvas.camera.currentY == 5));
        assertEquals(WHITE, Drive.pixel(Drive.paint(), 26, 6));
    }
}
