package l.game;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import l.Frames;
import l.util.Clock;

public class StartTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    @Test
    public void loadsThroughToTheMainMenuStoresTheMarkerAndDrawsTheLevelStripWithTheImagesTheServerSent() throws Exception {
        RecordStore store = RecordStore.openRecordStore("Main_Load_Image_Android_OK", false);
        assertEquals("1.2.9", new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF());
        store.closeRecordStore();
        List<String> asked = new ArrayList<>();
        // Each type-60 request is recorded as its first four body bytes.
        for (byte[] frame : Emulator.server.received) {
            if (frame[0] == 60) {
                asked.add(frame[1] + "," + frame[2] + "," + frame[3] + "," + frame[4]);
            }
        }
        // There are four image requests, one per level from 4 down to 1, each with the same last
        // two bytes.
        assertEquals(java.util.Arrays.asList("0,4,39,16", "0,3,39,16", "0,2,39,16", "0,1,39,16"), asked);

        MainMenu menu = MainMenu.instance;
        Image image = Phone.screen();
        assertEquals(0x224466, Phone.pixel(image, 2, Screen.height / 4));
        // The colour is a negative ARGB int. Masking it to RGB gives -11397 & 0xFFFFFF = 0xFFD37B.
        assertEquals(-11397 & 0xFFFFFF, Phone.pixel(image, Screen.width / 2, Screen.height / 2 + 5));
        int strip = menu.list.listY + menu.list.listHeight;
        // Scans down from below the list to the first grey pixel, which is the top of the level
        // strip.
        while (strip < Screen.height && Phone.pixel(image, menu.list.listX + 8, strip) != 0x808080) {
            strip++;
        }
        // Tiles sit 24 pixels apart. Each is grey at 8 pixels in and shows the background at 20.
        for (int tile = 0; tile < 4; tile++) {
            assertEquals(0x808080, Phone.pixel(image, menu.list.listX + 24 * tile + 8, strip + 8));
            assertEquals(0x224466, Phone.pixel(image, menu.list.listX + 24 * tile + 20, strip + 8));
        }

        int ticks = Clock.ticks;
        long begin = System.currentTimeMillis();
        assertTrue(Emulator.waitFor(() -> Clock.ticks >= ticks + 10));
        // Ten frame increments span at least nine delays, each of which may read up to 1 ms short.
        assertTrue(System.currentTimeMillis() - begin >= 9 * (Frames.pacer.getDelay().millis - 1)); // frames timed in whole ms
    }
}
