package app.ui;

import static app.ui.StartTest.press;
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import app.core.Clock;
import app.core.ElapsedTime;
import app.core.TimeSpan;
import app.core.Track;
import app.gfx.ImageHolder;
import app.model.GlobalState;
import app.model.StepConfig;
import app.net.ClientSession;
import app.net.ScreenManager;
import app.slots.SlotTable;
import app.status.ElapsedTimer;
import app.timer.Countdown;
import app.timer.TimerActions;

public class HelpersTest {
    @BeforeClass
    public static void start() throws Exception {
        // the step requests are answered with a text wider than the screen
        File answer = File.createTempFile("app-long", ".hex");
        answer.deleteOnExit();
        try (Writer out = new FileWriter(answer)) {
            // Sixty two-digit hex pairs make a 60-byte answer, which is the bytes + 60 checked
            // later.
            for (int i = 0; i < 60; i++) {
                out.write("41");
            }
        }
        // Type 5 step requests are answered with the file written above.
        StartTest.startAtMenu("5=" + answer.getPath());
    }

    @Test
    public void theHomeScreenScrollsGlidesBobsScrollsItsStatusTellsTheTimeAgoAndOneShotTimersClearItsNotice() throws Exception {
        MenuScreen menu = (MenuScreen) ScreenManager.current;
        int fired = TimerActions.fired;
        for (int i = 0; i < 8; i++) { // each entry opened: a notice, cleared by the next kind of timer task
            press(Canvas.FIRE);
            assertNotNull(TimerActions.notice);
            // Only the first entry uses an item, which adds the one answered use request to the
            // count.
            if (i == 0) {
                press(Canvas.FIRE); // uses the first item
            }
            while (!(ScreenManager.current instanceof MenuScreen)) {
                press(-7); // closes the dialog, then the panel
            }
            // Eight presses of DOWN from row 0 stop at row 7, the last row, as asserted below.
            press(Canvas.DOWN);
        }
        assertEquals(7, menu.selected);
        // a lost session connects again on select: the menu waits for the answer, which it counts
        assertTrue(Emulator.waitFor(() -> menu.traffic.counter == 9)); // the 8 step requests and the use answered
        // This is the byte count before reconnecting, and the new answer must add exactly 60 to
        // it.
        int bytes = menu.traffic.first;
        ClientSession.getInstance().stop();
        press(Canvas.FIRE);
        assertTrue(menu.waiting);
        assertTrue(Emulator.waitFor(() -> !menu.waiting && menu.traffic.counter == 10 && menu.traffic.first == bytes + 60));
        press(-7);
        // Waits up to three times for the eight timers, since one wait may end before all of them
        // fire.
        for (int i = 0; i < 3 && TimerActions.fired < fired + 8; i++) {
            Emulator.waitFor(() -> TimerActions.fired >= fired + 8);
        }
        // Exactly eight timers fire, one per entry opened, and the last one leaves no notice.
        assertEquals(fired + 8, TimerActions.fired);
        assertNull(TimerActions.notice);
        // the camera follows the selection to the last row, the highlight glides there
        assertTrue(Emulator.waitFor(() -> menu.viewport.y == menu.viewport.height && menu.viewport.y > 0));
        // The bar's position must come within its limit of row 7's top, 7 times ROW.
        assertTrue(Emulator.waitFor(() -> Math.abs(menu.bar.position - 7 * MenuScreen.ROW) < menu.bar.limit));
        // the long answer scrolls in the status row
        assertTrue(menu.lastFrame.startsWith("5: AAAA"));
        assertTrue(Emulator.waitFor(() -> menu.marquee.count > 4));
        // Both ages show the same one-unit text that a 30-second-old time gives in the next test.
        assertEquals("1 ph\u00fat", menu.opened.label);
        assertEquals("1 ph\u00fat", menu.lastFrameAge.result);
        for (int i = 0; i < 4 && menu.bob.count == 0; i++) { // an idle bob starts at random
            Emulator.waitFor(() -> menu.bob.count < 0);
        }
        // A count in either sign shows that a bob has run.
        assertTrue(menu.bob.count != 0);
    }

    @Test
    public void timeAgoTextsUseTheCoarsestUnitAndTheRecordRulesHold() {
        ElapsedTimer timer = new ElapsedTimer("t", (byte) 0);
        // 5400 s is 1.5 hours, so both hours and minutes show.
        timer.startTime = Clock.now - 5400 * 1000L;
        timer.formatElapsed();
        assertEquals("1 gi\u1edd 30 ph\u00fat", timer.result);
        ElapsedTime time = new ElapsedTime("t", (byte) 0);
        // Thirty seconds still shows as one minute, never as zero.
        time.startMillis = Clock.now - 30 * 1000L;
        time.refresh();
        assertEquals("1 ph\u00fat", time.label);
        TimeSpan span = new TimeSpan("t", (byte) 0);
        // 90000 s is 25 hours, and it shows as one day with no hours.
        span.startTime = Clock.now - 90000 * 1000L;
        span.describe();
        assertEquals("1 ng\u00e0y", span.result);
        Countdown countdown = new Countdown("t", (byte) 0);
        // Exactly 604800 s, one week, already gets the past-a-week text.
        countdown.startMillis = Clock.now - 604800 * 1000L;
        countdown.format();
        assertEquals("H\u01a1n 1 tu\u1ea7n", countdown.suffix);

        // A missing file and null bytes both load as null rather than throwing.
        assertNull(ImageHolder.load("none.png"));
        assertNull(ImageHolder.load((byte[]) null));
        // Size 3 is accepted and gives 24 slots; size 9 leaves slots null.
        assertEquals(24, new SlotTable(3).slots.length);
        assertNull(new SlotTable(9).slots);
        // bs 2 is valid for both and 3 for neither. It is set back to 0 for the tests that follow.
        GlobalState.bs = 2;
        assertTrue(StepConfig.isValid() && Track.isValid());
        GlobalState.bs = 3;
        assertFalse(StepConfig.isValid() || Track.isValid());
        GlobalState.bs = 0;
    }

    @Test
    public void vectorWrappersGiveNullForABadIndexAndIgnoreBadWrites() {
        app.core.ElementList a = new app.core.ElementList();
        app.data.VectorList b = new app.data.VectorList();
        app.model.ElementVector c = new app.model.ElementVector();
        app.util.ElementList d = new app.util.ElementList();
        a.add("x"); b.add("x"); c.add("x"); d.add("x");
        // Writes past the end and removals at -1 are ignored, leaving one element in each list.
        a.set("y", 5); b.set("y", 5); c.set("y", 5); d.set("y", 5);
        a.removeAt(-1); b.removeAt(-1); c.removeAt(-1); d.remove(-1);
        assertNull(a.get(1)); assertNull(b.get(-1)); assertNull(c.get(1)); assertNull(d.get(1));
        // Four lists of one element each give 4 - 3 = 1.
        assertEquals(1, a.size() + b.size() + c.size() + d.size() - 3);
        a.addFirst("z");
        assertEquals("z", a.get(0));
    }
}
