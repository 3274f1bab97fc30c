package t.core;

import static org.junit.Assert.*;

import org.junit.Test;

import emulator.Emulator;
import t.data.Record;
import t.dispatch.Dispatcher;
import t.dispatch.Node;
import t.format.DurationFormatter;
import t.motion.Drifter;
import t.motion.Walker;
import t.worker.Scheduler;
import t.worker.Worker;

/** The rules the program rests on, with the values it never meets. */
public class RulesTest {
    @Test
    public void aTaskHoldsEitherItsSourceOrItsTargetAndAKindTwoTargetIsPosted() {
        Task task = new Task();
        // A task with neither a source nor a target gives code -1; a source gives 0, and a target
        // gives 1.
        assertEquals(-1, task.code());
        task.state(new Source());
        assertEquals(0, task.code());
        Entry entry = new Entry();
        entry.index = 4;
        entry.kind = 2;
        entry.payload = new byte[] { 1 };
        // The entry's index 4 matches the target's radar 4; because its kind is 2, its payload is
        // handed over and posted.
        Registry.entries.addElement(entry);
        Target target = new Target();
        target.radar = 4;
        task.setTarget(target, (short) 3);
        assertEquals(1, task.code());
        assertSame(entry.payload, target.data);
        assertEquals(1, target.posts.size());
    }

    @Test
    public void aStartStillPendingAfterTheWaitIsLaunchedOnceAndCleared() throws Exception {
        Task task = new Task();
        Source source = new Source();
        source.pending = source.running = true;
        boolean[] ran = new boolean[2];
        source.action = () -> ran[0] = true;
        Launcher.callback = () -> ran[1] = true;
        task.state(source);
        Thread starter = new Thread(new Starter(task));
        starter.start();
        // Interrupting the starter ends its wait at once.
        starter.interrupt();
        starter.join();
        assertTrue(ran[1] && Launcher.launched);
        assertFalse(source.pending || source.running);
        // The action runs later than the launch, so it has to be waited for.
        assertTrue(Emulator.waitFor(() -> ran[0]));
    }

    @Test
    public void theCountdownCatchesUpWholeSecondsAndFormatsMinutesAndHours() {
        CountdownDisplay countdown = new CountdownDisplay();
        Clock.currentTime = 100000;
        countdown.setSeconds(90);
        // 5300 ms later, 5 whole seconds are counted and the 300 ms left over is not: 90 becomes
        // 85.
        Clock.currentTime = 105300;
        countdown.tick();
        assertEquals(85, countdown.seconds);
        // 85 s is 1 min 25 s, shown as "01:25". 3725 s is 1 h 2 min 5 s, shown as hours and
        // minutes, "1:02".
        assertEquals("01:25", CountdownDisplay.formatTime(85));
        Clock.ticks = 0;
        assertEquals("1:02", CountdownDisplay.formatTime(3725));

        DurationFormatter ago = new DurationFormatter("", (byte) 0);
        // 7384000 ms is 2 h 3 min 4 s; the seconds are dropped.
        ago.startTime = Clock.currentTime - 7384000L;
        ago.format();
        assertEquals("2 giờ 3 phút", ago.result);
        // 700000000 ms is about 8.1 days, so it reads as one week ago.
        ago.startTime = Clock.currentTime - 700000000L;
        ago.format();
        assertEquals("1 tuần trước", ago.result);
    }

    @Test
    public void dispatchGoesToTheFirstMatchAndSchedulingToTheCurrentSlot() {
        int[] runs = new int[3];
        t.dispatch.Registry.entries.addElement(new t.dispatch.Entry((byte) 0, () -> runs[0]++));
        t.dispatch.Registry.entries.addElement(new t.dispatch.Entry((byte) 1, () -> runs[1]++));
        t.dispatch.Registry.entries.addElement(new t.dispatch.Entry((byte) 1, () -> runs[2]++));
        // Kind 1 runs only the first of its two matching entries. Kind 3 matches no entry and runs
        // nothing.
        new Dispatcher().dispatch((byte) 1, new Node((byte) 0));
        new Dispatcher().dispatch((byte) 3, new Node((byte) 0));
        assertArrayEquals(new int[] { 0, 1, 0 }, runs);

        Worker.run("tải", 0, 5, () -> runs[0]++, 0);
        t.worker.Dispatch.slot = 2;
        Worker.run("tải", 0, 5, null, 0);
        Scheduler scheduler = Worker.scheduler;
        assertEquals(1, scheduler.slots.size());
        // Running the submitted work runs the first action once and empties the queue.
        scheduler.runSubmitted();
        assertEquals(1, runs[0]);
        assertEquals(0, scheduler.submitted.size());
    }

    @Test
    public void theWalkerAcceleratesUpTo4AndArrivesAndTheDrifterReturnsToRest() {
        Walker walker = new Walker(0, 0);
        walker.targetX = 100;
        walker.targetY = 0;
        walker.bound = 5;
        int steps = 0;
        // The 200-step cap makes a walker that never arrives fail instead of looping forever.
        while (!walker.step() && steps < 200) {
            assertTrue(walker.velocityX <= 4);
            steps++;
        }
        assertTrue(Math.abs(walker.x - 100) < 5);
        Drifter drifter = new Drifter();
        boolean rose = false, rested = false;
        for (int i = 0; i < 2000 && !rested; i++) {
            drifter.advance();
            rose |= drifter.position < 0;
            // Resting only counts after the drifter has first moved below 0.
            rested = rose && drifter.position == 0;
        }
        assertTrue(rested);
    }

    @Test
    public void aRecordDescribesItsStatOrItsName() {
        assertEquals("Né +5%", new Record(2, 5, (byte) 0, (byte) 0).describe());
        assertEquals("Vàng", new Record(5, "Vàng", (byte) 0, (byte) 0).describe());
    }
}
