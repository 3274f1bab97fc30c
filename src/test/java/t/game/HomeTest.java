package t.game;

import static org.junit.Assert.*;

import java.lang.reflect.Method;

import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import t.cache.Entry;
import t.cache.ImageCache;
import t.com.silvershield.onepiece.GameMidlet;
import t.core.Controller;
import t.core.Launcher;
import t.support.TimeoutHandler;

public class HomeTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    /**
     * Calls Emulator.waitFor up to five times while the condition is still false, for events
     * slower than one wait. The result is the condition checked once more at the end.
     */
    static boolean waitLong(java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 5 && !condition.getAsBoolean(); i++) {
            Emulator.waitFor(condition);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void theHomeDrawsTheLevelKeepsTheSavedVersionRunsItsClocksAndCameraAndStopsWithTheMidlet() throws Exception {
        Home home = Home.instance;
        // the level's rows: their images come from the server, their tiles are taken
        assertTrue(Emulator.waitFor(() -> ImageCache.slot1.get("2") != null && ((Entry) ImageCache.slot1.get("2")).image != null));
        assertEquals(1, World.map.tileAt(30, 20));
        assertEquals(0, World.map.tileAt(10, 10));
        // Opening with false throws if the store does not exist, so this also checks that the
        // store was created.
        RecordStore store = RecordStore.openRecordStore("VerdataUpgradeSave", false);
        assertArrayEquals(new byte[] { 0, 5 }, store.getRecord(1));
        store.closeRecordStore();

        assertEquals("1 phút", home.since.result);
        assertTrue(Emulator.waitFor(() -> Launcher.countdown.seconds < 20));
        // the camera follows the player to the right end of the map
        Phone.tap(App.instance.width - 5, 30);
        assertTrue(Emulator.waitFor(() -> home.camera.posX > 0));
        // now and then the drifter lifts the player; the connection's timeout passes
        assertTrue(waitLong(() -> home.player.elevation != 0));
        assertTrue(waitLong(() -> TimeoutHandler.timeouts == 1));

        // destroyApp is protected in MIDlet, so it is reached by reflection; invoke still runs
        // GameMidlet's override.
        Method destroy = MIDlet.class.getDeclaredMethod("destroyApp", boolean.class);
        destroy.setAccessible(true);
        destroy.invoke(GameMidlet.midlet, true);
        assertTrue(Emulator.waitFor(() -> !Controller.running));
    }
}
