package l.cache;

import static org.junit.Assert.*;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import l.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.Clock;

public class ImageCacheTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("l.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void looksUpStampsReRequestsTrimsCombinesAndSaves() throws Exception {
        java.util.Vector requests = ResourceLoader.getInstance().requests;
        requests.removeAllElements();
        long now = Clock.nowMillis / 1000L;
        CachedImage entry = ImageCache.lookup((short) 12345, ImageCache.cache03, (short) 10000);
        assertNull(entry.image);
        assertEquals("26000_2345", requests.lastElement());
        assertSame(entry, ImageCache.cache03.get("12345"));
        assertTrue(entry.time >= now && entry.time <= Clock.nowMillis / 1000L);
        for (int i = 1; i < 200; i++) {
            assertSame(entry, ImageCache.lookup((short) 12345, ImageCache.cache03, (short) 10000));
        }
        assertEquals(2, requests.size());
        assertEquals("10000_12345", requests.lastElement());
        assertEquals(0, entry.misses);

        assertNotNull(ImageCache.combine((short) 30000, (short) 5000));
        assertNotNull(ImageCache.cache16.get("-30536"));
        assertNull(ImageCache.combine((short) -1, (short) 0));

        Record record = new Record();
        ImageCache.cache03.put("old", record);
        entry.time = record.time = Clock.nowMillis / 1000L - 121;
        ImageCache.trimExpired(ImageCache.cache03);
        assertNull(ImageCache.cache03.get("12345"));
        assertSame(record, ImageCache.cache03.get("old"));
        ImageCache.trimOld(ImageCache.cache03);
        assertTrue(ImageCache.cache03.isEmpty());

        ImageCache.saveSubImage(new byte[] { 1, 2 });
        ImageCache.saveMainImage(new byte[] { 3 }, "4");
        RecordStore store = RecordStore.openRecordStore("SUB_image0", false);
        assertArrayEquals(new byte[] { 1, 2 }, store.getRecord(1));
        store.closeRecordStore();
        store = RecordStore.openRecordStore("Main_Image_4", false);
        assertArrayEquals(new byte[] { 3 }, store.getRecord(1));
        store.closeRecordStore();
    }
}
