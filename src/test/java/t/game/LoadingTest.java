package t.game;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import t.cache.Entry;
import t.cache.ImageCache;
import t.core.Clock;
import t.render.Painter;
import t.ui.ImageHolder;

public class LoadingTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("t.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void theLoadingScreenRecordsItsVersionOnceLoadedInStateThree() throws Exception {
        ImageLoader loader = new ImageLoader();
        loader.saveImage();
        ImageLoader.state = 3;
        loader.saveImage();
        ImageLoader.state = 0;
        RecordStore store = RecordStore.openRecordStore("Main_Load_Image_Android_OK", false);
        assertEquals("1.2.9", new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF());
    }

    @Test
    public void aLevelLoadsAtMost600RowsAndDrawsItsCachedImage() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(700);
        for (int i = 0; i < 700; i++) {
            out.writeByte(200);
            out.writeShort(1);
            out.writeShort(2);
            out.writeShort(3);
            out.writeShort(-4);
        }
        Level.load(bytes.toByteArray());
        int[][] rows = (int[][]) ScreensTest.field(new Level(), "rows");
        assertEquals(600, rows.length);
        assertArrayEquals(new int[] { 200, 1, 2, 3, -4 }, rows[599]);

        Image tile = Image.createImage(8, 8);
        tile.getGraphics().fillRect(0, 0, 8, 8);
        Entry entry = new Entry();
        entry.image = new ImageHolder();
        entry.image.image = tile;
        entry.width = entry.height = 8;
        ImageCache.slot1.put("12", entry);
        Image image = Image.createImage(20, 20);
        Painter painter = new Painter();
        painter.graphics = image.getGraphics();
        Level.draw(painter, 12, 4, 4, 0, 20);
        assertEquals(0, StartTest.pixel(image, 6, 6));
        assertEquals(0xFFFFFF, StartTest.pixel(image, 14, 14));
    }
}
