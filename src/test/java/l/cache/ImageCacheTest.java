package l.cache;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import l.app.ImageState;
import l.util.Clock;

/** The lookup rules the cache's images rest on; no server answers here, so every image stays missing. */
public class ImageCacheTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("l.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void aMissIsStoredBeforeItIsAskedForUnderTheGroupServingItAndAskedAgainEvery200Lookups() throws Exception {
        assertTrue(Emulator.waitFor(() -> ImageState.index == 0));
        java.util.Vector requests = ResourceLoader.getInstance().requests;
        // Emptied so that size and lastElement reflect only the lookups below.
        requests.removeAllElements();
        CachedImage entry = ImageCache.lookup((short) 12345, ImageCache.cache03, (short) 10000);
        assertNull(entry.image);
        // The first miss is requested at once, under a name other than the group passed in.
        assertEquals("26000_2345", requests.lastElement());
        assertSame(entry, ImageCache.cache03.get("12345"));
        // These 199 lookups make 200 in all. The 200th requests the entry again, this time under
        // group 10000, and resets the miss count to 0.
        for (int i = 1; i < 200; i++) {
            assertSame(entry, ImageCache.lookup((short) 12345, ImageCache.cache03, (short) 10000));
        }
        assertEquals(2, requests.size());
        assertEquals("10000_12345", requests.lastElement());
        assertEquals(0, entry.misses);
        // A negative id gives no entry at all.
        assertNull(ImageCache.lookup((short) -1, ImageCache.cache03, (short) 0));
    }
}
