package app.view;

import static org.junit.Assert.*;

import java.lang.reflect.Constructor;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import app.core.Clock;
import app.core.ElapsedTime;
import app.core.TimeSpan;
import app.core.Track;
import app.cursor.Cursor;
import app.gfx.ImageHolder;
import app.model.GlobalState;
import app.model.StepConfig;
import app.scanner.ScriptState;
import app.slots.SlotTable;
import app.status.ElapsedTimer;
import app.timer.Countdown;
import app.timer.TimerActions;
import app.timing.Ticker;

public class HelpersTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("app.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void theCameraEasesAndTheMoversCursorAndMarqueeStep() {
        Viewport camera = new Viewport();
        camera.setBounds(100, 100, 0, 0);
        camera.setTarget(40, 200);
        camera.update();
        assertEquals(5, camera.x); // an eighth of the gap
        for (int i = 0; i < 200; i++) {
            camera.update();
        }
        assertEquals(40, camera.x);
        assertEquals(100, camera.y); // clamped

        Cursor cursor = new Cursor(0, 0);
        cursor.bound = 30;
        cursor.boundTilt = 30;
        cursor.limit = 5;
        int steps = 0;
        while (!cursor.test() && steps < 100) {
            steps++;
        }
        assertTrue(steps < 100);
        assertEquals(0, cursor.skew);

        Ticker ticker = new Ticker();
        for (int i = 0; i < 2000 && ticker.count == 0; i++) {
            ticker.tick();
        }
        assertTrue(ticker.count < 0); // an excursion dips below zero

        app.model.Accumulator counter = new app.model.Accumulator(5, 0);
        counter.stepA = 3;
        counter.advance();
        assertEquals(8, counter.counter);
        app.motion.Cursor box = new app.motion.Cursor();
        box.configure(0, 0, 10, 10, 2, 1, false);
        box.advance();
        assertEquals(12, box.right);

        ScriptState marquee = new ScriptState(100);
        marquee.scan("long text", text -> 150);
        assertEquals(70, marquee.index);
        for (int i = 0; i < 12; i++) {
            marquee.step();
        }
        assertEquals(4, marquee.count); // moves after ten steps
    }

    @Test
    public void timeAgoTextsImagesTimerTasksAndRecordRules() throws Exception {
        // measured back from Clock.now, which the loop keeps advancing
        ElapsedTimer timer = new ElapsedTimer("t", (byte) 0);
        timer.startTime = Clock.now - 5400 * 1000L;
        timer.formatElapsed();
        assertEquals("1 giờ 30 phút", timer.result);
        ElapsedTime time = new ElapsedTime("t", (byte) 0);
        time.startMillis = Clock.now - 30 * 1000L;
        time.refresh();
        assertEquals("1 phút", time.label);
        TimeSpan span = new TimeSpan("t", (byte) 0);
        span.startTime = Clock.now - 90000 * 1000L;
        span.describe();
        assertEquals("1 ngày", span.result);
        Countdown countdown = new Countdown("t", (byte) 0);
        countdown.startMillis = Clock.now - 604800 * 1000L;
        countdown.format();
        assertEquals("Hơn 1 tuần", countdown.suffix);

        ImageHolder icon = ImageHolder.load("icon1.png"); // "/xapp/icon1.png"
        icon.updateSize();
        assertEquals(120, icon.height);
        assertNull(ImageHolder.load("none.png"));
        assertNull(ImageHolder.load((byte[]) null));

        String[] tasks = { "app.command.CancelTimerTask", "app.common.CancelTask", "app.core.CancelTask", "app.model.CancelTask",
                "app.support.TimerCanceller", "app.tasks.CancelTimerTask", "app.timer.CancelTimerTask", "app.util.StopTimerTask" };
        int fired = TimerActions.fired;
        for (String name : tasks) {
            Constructor<?> make = Class.forName(name).getDeclaredConstructor(Timer.class);
            make.setAccessible(true);
            Timer owner = new Timer();
            int before = TimerActions.fired;
            owner.schedule((TimerTask) make.newInstance(owner), 1);
            assertTrue(Emulator.waitFor(() -> TimerActions.fired > before));
            // the task cancels its timer right after the action: then the timer takes no more tasks
            assertTrue(name, Emulator.waitFor(() -> {
                try {
                    owner.schedule(new TimerTask() { public void run() {} }, 1);
                    return false;
                } catch (IllegalStateException cancelled) {
                    return true;
                }
            }));
        }
        assertEquals(fired + tasks.length, TimerActions.fired);

        assertEquals(24, new SlotTable(3).slots.length);
        assertEquals(2, new SlotTable(5).slots.length);
        assertNull(new SlotTable(9).slots);
        GlobalState.bs = 2;
        assertTrue(StepConfig.isValid());
        assertTrue(Track.isValid());
        GlobalState.bs = 3;
        assertFalse(StepConfig.isValid());
        GlobalState.bs = 0;
    }

    @Test
    public void vectorWrappersGiveNullForABadIndexAndIgnoreBadWrites() {
        app.core.ElementList a = new app.core.ElementList();
        app.data.VectorList b = new app.data.VectorList();
        app.model.ElementVector c = new app.model.ElementVector();
        app.util.ElementList d = new app.util.ElementList();
        a.add("x"); b.add("x"); c.add("x"); d.add("x");
        a.set("y", 5); b.set("y", 5); c.set("y", 5); d.set("y", 5);
        a.removeAt(-1); b.removeAt(-1); c.removeAt(-1); d.remove(-1);
        assertNull(a.get(1)); assertNull(b.get(-1)); assertNull(c.get(1)); assertNull(d.get(1));
        assertEquals(1, a.size() + b.size() + c.size() + d.size() - 3);
        a.addFirst("z");
        assertEquals("z", a.get(0));
    }
}
