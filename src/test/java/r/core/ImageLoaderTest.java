package r.core;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import r.game.UiAssets;
import r.time.Clock;

public class ImageLoaderTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("r.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void stateThreeLoadsTheGameAndStoresTheVersion() throws Exception {
        assertTrue(Screen.current instanceof ImageLoader);
        assertFalse(Game.ready);
        ImageLoader.state = 3;
        assertTrue(Emulator.waitFor(() -> RecordStore.listRecordStores() != null
                && java.util.Arrays.asList(RecordStore.listRecordStores()).contains("Main_Load_Image_Android_OK")));
        ImageLoader.state = 0;
        assertTrue(Game.ready);
        assertNotNull(UiAssets.mess.image);
        RecordStore store = RecordStore.openRecordStore("Main_Load_Image_Android_OK", false);
        assertEquals("1.2.9", new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF());
        store.closeRecordStore();
    }
}
