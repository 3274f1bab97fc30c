package n.core;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Arrays;
import java.util.Timer;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import n.app.ImageLoader;
import n.display.Clock;
import n.steps.StepConfig;
import n.steps.StepOutput;
import n.steps.StepStyle;
import n.storage.Buffers;
import n.token.Token;
import n.token.TokenTable;

/** Job 8: the loading state, notices, and the rules and timers they rest on. */
public class LoadingTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("n.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void theLoopSavesTheLoadedVersionAndOpensANoticeWhenTheStateChanges() throws Exception {
        ImageLoader.state = 3;
        assertTrue(Emulator.waitFor(() -> RecordStore.listRecordStores() != null
                && Arrays.asList(RecordStore.listRecordStores()).contains("Main_Load_Image_Android_OK")));
        ImageLoader.state = 0;
        int ticks = Clock.ticks;
        assertTrue(Emulator.waitFor(() -> Clock.ticks > ticks + 1));
        RecordStore store = RecordStore.openRecordStore("Main_Load_Image_Android_OK", false);
        assertEquals("1.2.9", new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF());
        store.closeRecordStore();

        Source.pendingName = "Chào mừng đến biển lớn";
        Source.state = 5;
        assertTrue(Emulator.waitFor(() -> Source.lastState == 5));
        assertEquals("Chào mừng đến biển lớn", Registry.active.text);
        assertEquals("", Source.pendingName);
        Source.pendingName = "ngắn";
        Source.state = 6;
        assertTrue(Emulator.waitFor(() -> Source.lastState == 6));
        assertEquals(Defaults.defaultName, Registry.active.text);
    }

    @Test
    public void stepsSettingsBuffersAndTokensFollowTheirRules() {
        StepConfig step = new StepConfig((short) 1, (short) -1, "Bước", (byte) 103);
        StepOutput output = new StepOutput();
        step.apply(output, 4, 5, 6);
        assertEquals(0, output.count);
        assertEquals(5, output.kind);
        assertEquals(StepStyle.PLAIN, step.create((byte) 0).style);
        step.mode = 1;
        assertEquals(StepStyle.ALTERNATE, step.create((byte) 0).style);

        Globals.bs = 2;
        assertTrue(Settings.isKindValid());
        Globals.bs = 3;
        assertFalse(Settings.isKindValid());
        Settings settings = new Settings((short) 1, (short) 2, (byte) -1);
        assertEquals(-1, settings.step);
        assertEquals(-1, new Settings((short) 1, "a").index);
        assertNotSame(settings.startCap, settings.endCap);

        assertEquals(24, new Buffers(3).slots.length);
        assertEquals(2, new Buffers(5).slots.length);
        assertNull(new Buffers(9).slots);

        TokenTable.entries = new TokenTable[] { new TokenTable("Tốc độ", (byte) 0) };
        assertEquals("Tốc độ 7", new Token(0, 7, (byte) 0, (byte) -1).toText());
        assertEquals("Né", new Token(3, "Né", (byte) 0, (byte) -1).toText());
    }

    @Test
    public void oneShotTimerTasksRunOnceAndStopTheirTimer() throws Exception {
        Timer[] timers = { new Timer(), new Timer(), new Timer() };
        int fired = TimeoutHandler.fired;
        timers[0].schedule(new CancelTask(timers[0]), 10);
        timers[1].schedule(new ActionTask(timers[1]), 10);
        timers[2].schedule(new CancelTimerTask(timers[2]), 10);
        assertTrue(Emulator.waitFor(() -> TimeoutHandler.fired == fired + 3));
        for (int i = 0; i < timers.length; i++) {
            try {
                timers[i].schedule(new CancelTask(timers[i]), 10);
                fail("the timer still runs");
            } catch (IllegalStateException e) {
            }
        }
    }
}
