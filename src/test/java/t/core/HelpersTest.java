package t.core;

import static org.junit.Assert.*;

import org.junit.Test;

import t.collections.Table;
import t.data.Cons;
import t.data.Record;
import t.dispatch.Dispatcher;
import t.dispatch.Node;
import t.format.DurationFormatter;
import t.motion.Drifter;
import t.motion.Walker;
import t.worker.Scheduler;
import t.worker.Worker;

public class HelpersTest {
    @Test
    public void aTaskHoldsEitherItsSourceOrItsTargetAndAKindTwoTargetIsPosted() {
        Task task = new Task();
        assertEquals(-1, task.code());
        task.state(new Source());
        assertEquals(0, task.code());
        Entry entry = new Entry();
        entry.index = 4;
        entry.kind = 2;
        entry.payload = new byte[] { 1 };
        Registry.entries.addElement(entry);
        Target target = new Target();
        target.radar = 4;
        task.setTarget(target, (short) 3);
        assertEquals(1, task.code());
        assertSame(entry.payload, target.data);
        assertEquals(1, target.posts.size());
        new PhaseStep().tick();
        assertEquals(1, entry.updates);
    }

    @Test
    public void theCountdownCatchesUpWholeSecondsAndFormatsMinutesAndHours() {
        CountdownDisplay countdown = new CountdownDisplay();
        Clock.currentTime = 100000;
        countdown.setSeconds(90);
        Clock.currentTime = 105300;
        countdown.tick();
        assertEquals(85, countdown.seconds);
        assertEquals("01:25", CountdownDisplay.formatTime(85));
        Clock.ticks = 0;
        assertEquals("1:02", CountdownDisplay.formatTime(3725));

        DurationFormatter ago = new DurationFormatter("", (byte) 0);
        ago.startTime = Clock.currentTime - 7384000L;
        ago.format();
        assertEquals("2 giờ 3 phút", ago.result);
    }

    @Test
    public void dispatchAndSchedulingGoToTheFirstMatchAndTheCurrentSlot() {
        t.dispatch.Entry first = new t.dispatch.Entry((byte) 1), second = new t.dispatch.Entry((byte) 1);
        t.dispatch.Registry.entries.addElement(new t.dispatch.Entry((byte) 0));
        t.dispatch.Registry.entries.addElement(first);
        t.dispatch.Registry.entries.addElement(second);
        new Dispatcher().dispatch((byte) 1, new Node((byte) 0));
        new Dispatcher().dispatch((byte) 3, new Node((byte) 0));
        assertEquals(1, first.applied.size());
        assertEquals(0, second.applied.size());

        Worker.run("tải", 0, 5, null, 0);
        t.worker.Dispatch.slot = 2;
        Worker.run("tải", 0, 5, null, 0);
        Scheduler scheduler = Worker.scheduler;
        assertEquals(1, scheduler.submitted.size());
        assertEquals(1, scheduler.slots.size());
    }

    @Test
    public void theWalkerAcceleratesUpTo4AndArrivesAndTheDrifterReturnsToRest() {
        Walker walker = new Walker(0, 0);
        walker.offset = 100;
        walker.stride = 0;
        walker.bound = 5;
        int steps = 0;
        while (!walker.step() && steps < 200) {
            assertTrue(walker.width <= 4);
            steps++;
        }
        assertTrue(Math.abs(walker.pos - 100) < 5);
        Drifter drifter = new Drifter();
        boolean rose = false, rested = false;
        for (int i = 0; i < 2000 && !rested; i++) {
            drifter.advance();
            rose |= drifter.position < 0;
            rested = rose && drifter.position == 0;
        }
        assertTrue(rested);
    }

    @Test
    public void aRecordDescribesItsStatAndATableKeepsItsEntries() {
        Cons.entries = new Cons.Kind[] { new Cons.Kind("Sức mạnh", 0), new Cons.Kind("Né", 1) };
        assertEquals("Né +5%", new Record(1, 5, (byte) 0, (byte) 0).describe());
        assertEquals("Vàng", new Record(5, "Vàng", (byte) 0, (byte) 0).describe());
        Table table = new Table((byte) 0);
        table.put("a", "b");
        assertEquals("b", table.get("a"));
        table.remove("a");
        assertNull(table.get("a"));
    }
}
