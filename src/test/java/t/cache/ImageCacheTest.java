package t.cache;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import t.game.Home;
import t.game.Phone;
import t.game.Screen;
import t.game.Step;

/** Against a stand-in whose answers are no images, so the entries stay empty. */
public class ImageCacheTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start(new String[0]);
    }

    static long asked(int id, int group) {
        // Type 60 is followed by the id and the group, two bytes each with the high byte first.
        // The low byte is masked so it does not sign-extend.
        return Emulator.server.received.stream().filter(f -> f[0] == 60 && ((f[1] << 8) | (f[2] & 0xFF)) == id && ((f[3] << 8) | (f[4] & 0xFF)) == group).count();
    }

    @Test
    public void anImageIsAskedForCachedAskedAgainEvery200LookupsAndDroppedWhenUnusedFor120Seconds() throws Exception {
        assertTrue(Emulator.waitFor(() -> asked(30, 1000) == 1 && ResourceLoader.getInstance().requests.isEmpty()));
        Entry pet = (Entry) ImageCache.slot2.get("30");
        assertNull(pet.value);
        assertTrue(asked(5, 105) >= 1 && asked(1, 10000) >= 1);
        // each paint of the home screen looks the pet up once more
        for (int i = 0; i < 200; i++) {
            Phone.screen();
        }
        // After 200 lookups the image is asked for again, but the same entry stays in the cache.
        assertTrue(Emulator.waitFor(() -> asked(30, 1000) >= 2));
        assertSame(pet, ImageCache.slot2.get("30"));

        Phone.key(Canvas.FIRE);
        assertTrue(Emulator.waitFor(() -> Screen.current instanceof Step));
        // Moving the time 121 s back makes the entry unused for longer than 120 s, so it is
        // dropped while the Step screen is shown.
        pet.time -= 121;
        assertTrue(Emulator.waitFor(() -> ImageCache.slot2.get("30") == null));
        long before = asked(30, 1000);
        Phone.key(Canvas.FIRE);
        assertTrue(Emulator.waitFor(() -> Screen.current == Home.instance));
        assertTrue(Emulator.waitFor(() -> asked(30, 1000) > before));
    }
}
