package r.engine;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import r.Keys;
import r.core.ImageLoader;
import r.core.Viewport;
import r.game.Sprites;
import r.game.UiAssets;
import r.time.Clock;
import r.ui.Icons;
import r.ui.Layout;

public class StartTest {
    @BeforeClass
    public static void start() throws Exception {
        Keys.start();
    }

    @Test
    public void loadsThroughItsPhasesToTheHomeScreenFullScreenAtItsFramePace() throws Exception {
        assertSame(MainCanvas.instance, Keys.current());
        assertEquals(MainCanvas.instance.getHeight(), Viewport.height); // full screen: no command bar
        assertEquals(1, ImageLoader.state);
        assertEquals(ImageLoader.LOADING_FRAMES, ImageLoader.progress);
        assertNotNull(UiAssets.combo.image); // each of the four image loaders loaded its PNGs
        assertNotNull(UiAssets.img_bga[25].image);
        assertNotNull(Sprites.sea7.image);
        assertEquals(Icons.lgv.image.getHeight() / 2, Layout.offsetY);
        RecordStore store = RecordStore.openRecordStore("Main_Load_Image_Android_OK", false);
        // The record holds a string written with writeUTF, so it is read back with readUTF.
        assertEquals("1.2.9", new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF());
        store.closeRecordStore();

        long time = System.currentTimeMillis();
        int ticks = Clock.ticks;
        assertTrue(Emulator.waitFor(() -> Clock.ticks >= ticks + 10));
        // Ten ticks span at least nine frame intervals. One ms is allowed off each for whole-ms
        // timing: 9 × 39 = 351 ms.
        assertTrue(System.currentTimeMillis() - time >= 9 * (40 - 1)); // 40 ms frames, timed in whole ms
    }
}
