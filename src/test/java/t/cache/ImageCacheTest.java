package t.cache;

import static org.junit.Assert.*;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import t.core.Clock;

public class ImageCacheTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("t.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void missesAreRequestedRemappedReRequestedEvery200AndExpireAfter120Seconds() throws Exception {
        java.util.Vector requests = ResourceLoader.getInstance().requests;
        int before = requests.size();
        Entry entry = ImageCache.getOrCreate((short) 10007, ImageCache.slot1, (short) 10000);
        assertNull(entry.value);
        assertArrayEquals(new short[] { 7, 26000 }, (short[]) requests.elementAt(before));
        for (int i = 0; i < 200; i++) {
            assertSame(entry, ImageCache.getOrCreate((short) 10007, ImageCache.slot1, (short) 10000));
        }
        assertEquals(before + 2, requests.size());
        assertArrayEquals(new short[] { 10007, 10000 }, (short[]) requests.elementAt(before + 1));
        assertNull(ImageCache.getOrCreate((short) -1, ImageCache.slot1, (short) 10000));

        entry.time -= 121;
        ImageCache.getOrCreate((short) 8, ImageCache.slot1, (short) 1000);
        ImageCache.clearExpired(ImageCache.slot1);
        assertNull(ImageCache.slot1.get("10007"));
        assertNotNull(ImageCache.slot1.get("8"));
    }

    @Test
    public void putImageSavesUnderItsRecordName() throws Exception {
        ImageCache.putImage(new byte[] { 1, 2 });
        ImageCache.putImage(new byte[] { 3 }, "map");
        assertArrayEquals(new byte[] { 1, 2 }, RecordStore.openRecordStore("SUB_image0", false).getRecord(1));
        assertArrayEquals(new byte[] { 3 }, RecordStore.openRecordStore("Main_Image_map", false).getRecord(1));
    }
}
