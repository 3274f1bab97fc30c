package r.core;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import r.game.Sprites;
import r.game.UiAssets;
import r.time.Clock;
import r.ui.Icons;
import r.ui.Layout;

public class ImageLoaderTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("r.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void stateThreeLoadsTheGameItsImagesAndStoresTheVersion() throws Exception {
        assertTrue(Screen.current instanceof ImageLoader);
        assertFalse(Game.ready);
        ImageLoader.state = 3;
        assertTrue(Emulator.waitFor(() -> RecordStore.listRecordStores() != null
                && java.util.Arrays.asList(RecordStore.listRecordStores()).contains("Main_Load_Image_Android_OK")));
        ImageLoader.state = 0;
        int frame = Clock.ticks;
        assertTrue(Emulator.waitFor(() -> Clock.ticks > frame + 1)); // the frames still loading have ended
        assertTrue(Game.ready);
        assertNotNull(UiAssets.mess.image);
        assertNotNull(UiAssets.combo.image); // each image loader loaded its PNGs
        assertNotNull(UiAssets.iconMenu.image);
        assertNotNull(UiAssets.img_bga[25].image);
        assertNotNull(UiAssets.img_banhlai.image);
        assertNotNull(Sprites.sea7.image);
        assertNotNull(Icons.lgv.image);
        assertEquals(Icons.lgv.image.getHeight() / 2, Layout.offsetY);
        RecordStore store = RecordStore.openRecordStore("Main_Load_Image_Android_OK", false);
        assertEquals("1.2.9", new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF());
        store.closeRecordStore();
    }
}
