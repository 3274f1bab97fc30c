package k.view;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import k.app.HomeState;
import k.app.Screen;
import k.core.GameConfig;
import k.com.silvershield.onepiece.GameMidlet;
import k.time.GameTime;

public class StartTest {
    @BeforeClass
    public static void start() throws Exception {
        // The class setup returns only once the game loop has counted a first frame.
        Emulator.startWithServer("k.com.silvershield.onepiece.GameMidlet", () -> GameTime.frame > 0);
    }

    @Test
    public void showsTheCanvasRunsItsLoopAndLoadsThroughToTheHomeScreenStoringTheVersion() throws Exception {
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == MenuCanvas.instance));
        assertTrue(MenuCanvas.instance.isShown());
        int frame = GameTime.frame;
        long begin = System.currentTimeMillis();
        assertTrue(Emulator.waitFor(() -> GameTime.frame >= frame + 10));
        // Ten frame increments span at least nine full delays, and each may read up to 1 ms short.
        // With a delay of 50 ms, that is at least 441 ms.
        assertTrue(System.currentTimeMillis() - begin >= 9 * (GameConfig.getInstance().frameDelay - 1)); // timed in whole ms

        assertTrue(Emulator.waitFor(() -> Screen.current instanceof HomeState));
        RecordStore store = RecordStore.openRecordStore("Main_Load_Image_Android_OK", false);
        // Record 1 begins with a modified-UTF-8 string, as DataOutputStream.writeUTF writes it.
        assertEquals("1.2.9", new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF());
        store.closeRecordStore();
    }
}
