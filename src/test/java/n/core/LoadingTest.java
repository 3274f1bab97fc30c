package n.core;

import static org.junit.Assert.*;

import java.util.Timer;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import emulator.Emulator;
import n.engine.Drive;
import n.graphics.Icons;
import n.graphics.ImageHolder;
import n.messaging.Processor;
import n.steps.StepConfig;
import n.steps.StepOutput;
import n.steps.StepStyle;
import n.storage.Buffers;
import n.token.Token;
import n.token.TokenTable;

/** The rules and timer tasks that loading, the home screen and the session rest on. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the key timeout's test ends the session: it runs last
public class LoadingTest {
    @BeforeClass
    public static void start() throws Exception {
        Drive.start();
    }

    @Test
    public void stepsSettingsBuffersAndTokensFollowTheirRules() {
        StepConfig step = new StepConfig((short) 1, (short) -1, "Bước", (byte) 103);
        StepOutput output = new StepOutput();
        // Called with 4, 5, 6, apply leaves the count at 0 and takes kind 5.
        step.apply(output, 4, 5, 6);
        assertEquals(0, output.count);
        assertEquals(5, output.kind);
        assertEquals(StepStyle.PLAIN, step.create((byte) 0).style);
        step.mode = 1;
        assertEquals(StepStyle.ALTERNATE, step.create((byte) 0).style);

        // A bs of 2 is valid and 3 is not.
        Globals.bs = 2;
        assertTrue(Settings.isKindValid());
        Globals.bs = 3;
        assertFalse(Settings.isKindValid());
        Settings settings = new Settings((short) 1, (short) 2, (byte) -1);
        assertEquals(-1, settings.step);
        assertEquals(-1, new Settings((short) 1, "a").index);
        assertNotSame(settings.startCap, settings.endCap);

        // Buffers(3) has 24 slots, Buffers(5) has 2, and Buffers(9) has none.
        assertEquals(24, new Buffers(3).slots.length);
        assertEquals(2, new Buffers(5).slots.length);
        assertNull(new Buffers(9).slots);

        TokenTable.entries = new TokenTable[] { new TokenTable("Tốc độ", (byte) 0) };
        assertEquals("Tốc độ 7", new Token(0, 7, (byte) 0, (byte) -1).toText());
        assertEquals("Né", new Token(3, "Né", (byte) 0, (byte) -1).toText());
    }

    /**
     * java.util.Timer throws IllegalStateException when a task is scheduled on a cancelled timer.
     * On a live timer, the 60 s task does not fire during the test.
     */
    private static boolean stopped(Timer timer) {
        try {
            timer.schedule(new CancelTask(timer), 60000);
            return false;
        } catch (IllegalStateException e) {
            return true;
        }
    }

    @Test
    public void oneShotTimerTasksDoTheirWorkOnceAndStopTheirTimer() throws Exception {
        // Worked example: 4500 << 16 = 294912000, so the keys are 294912009 and 294912008.
        Integer missing = new Integer(4500 << 16 | 9), loaded = new Integer(4500 << 16 | 8);
        ImageHolder image = new ImageHolder();
        image.image = javax.microedition.lcdui.Image.createImage(1, 1);
        // The task drops a holder with no image and keeps the one that has an image.
        Icons.table.put(missing, new ImageHolder());
        Icons.table.put(loaded, image);
        assertTrue(Emulator.waitFor(() -> Processor.getInstance().active));
        Timer[] timers = { new Timer(), new Timer() };
        timers[0].schedule(new CancelTask(timers[0]), 10);
        timers[1].schedule(new CancelTimerTask(timers[1]), 10);
        for (int i = 0; i < timers.length; i++) {
            Timer timer = timers[i];
            assertTrue(Emulator.waitFor(() -> stopped(timer)));
        }
        assertFalse(Icons.table.containsKey(missing));
        assertSame(image, Icons.table.get(loaded));
        assertTrue(Processor.getInstance().active); // a session with its key is not closed
    }

    @Test
    public void theKeyTimeoutClosesASessionWithoutItsKeyAndTheStatusRowReportsTheLoss() throws Exception {
        assertTrue(Emulator.waitFor(() -> Processor.getInstance().active));
        // Clearing active makes the timeout see a session without its key.
        Processor.getInstance().active = false; // as though the key had not come
        Timer timer = new Timer();
        timer.schedule(new CancelTimerTask(timer), 10); // the session's 20 s timer, firing
        String lost = "Mất kết nối 127.0.0.1:" + Emulator.server.port();
        assertTrue(Emulator.waitFor(() -> lost.equals(Registry.active.text)));
        assertFalse(Processor.getInstance().running);
    }
}
