package q.core;

import static org.junit.Assert.*;

import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;

import emulator.Emulator;
import q.stepper.StepFormat;
import q.stepper.Stepper;
import q.tasks.BaseTask;
import q.tasks.Holder;
import q.tasks.Resolver;
import q.tasks.Transformer;
import q.tracking.Tracker;
import q.tree.BaseVisitor;
import q.tree.Item;
import q.tree.Node;
import q.tree.TreeRewriter;
import q.util.HashtableWrapper;

public class LogicTest {
    @Test
    public void noticeIsWrittenOnceWhenTheStateChangesUsingALongPendingText() {
        Config.value = "default";
        Processor.current.reset();
        Processor.current.process();
        assertNull(Registry.notice);

        Registry.head++;
        Registry.pending = "short";
        Processor.current.process();
        assertEquals("default", Registry.notice);
        assertEquals(Registry.head, Registry.tail);

        Registry.head++;
        Registry.pending = "a pending text";
        Processor.current.process();
        assertEquals("a pending text", Registry.notice);
        assertEquals("", Registry.pending);
        assertEquals("a pending text", Session.current.text);
    }

    @Test
    public void taskRunsOnlyWhenItsDispatcherIsReadyAndResetResolvesThePendingKey() {
        BaseTask.dispatcher.status = 0;
        Transformer.create("one", 0, 0, new Config(), 1);
        assertEquals("one", BaseTask.dispatcher.last.text);
        assertEquals(0, BaseTask.dispatcher.failure);
        BaseTask.dispatcher.status = 3;
        Transformer.create("two", 0, 0, null, 1);
        assertEquals("two", BaseTask.dispatcher.last.text);
        assertEquals(3, BaseTask.dispatcher.failure);

        Transformer task = new Transformer();
        task.key = "k";
        Holder holder = new Holder();
        Resolver.holders.put("k", holder);
        task.reset();
        assertSame(holder, task.pending);
    }

    @Test
    public void attributeDescribesItsNameAndValueOrItsLabel() {
        StepFormat.entries = new StepFormat[] { new StepFormat("Atk", (byte) 0), new StepFormat("Crit", (byte) 1) };
        assertEquals("Atk 15", new Stepper(0, 15, (byte) 1, (byte) 0).describe());
        assertEquals("Crit 5%", new Stepper(1, 5, (byte) 1, (byte) 0).describe());
        assertEquals("label", new Stepper(1, "label", (byte) 1, (byte) 0).describe());
    }

    @Test
    public void trackerMovesBothPairsByTheirSpeeds() {
        Tracker tracker = new Tracker();
        tracker.set(10, 20, 30, 40, 5, -1, true);
        tracker.update();
        assertArrayEquals(new int[] { 15, 19, 35, 39, 1 },
                new int[] { tracker.firstValue, tracker.secondValue, tracker.thirdValue, tracker.fourthValue, tracker.counter });
    }

    @Test
    public void hashtableWrapperStoresRemovesAndEqualsItsTable() {
        HashtableWrapper table = new HashtableWrapper();
        table.put("a", "1");
        table.put("b", "2");
        table.remove("b");
        assertEquals("1", table.get("a"));
        Hashtable same = new Hashtable();
        same.put("a", "1");
        assertTrue(table.equals(same));
    }

    @Test
    public void timerStopTaskHandlesTheTimeoutOnceAndStopsItsTimer() throws Exception {
        Timer timer = new Timer();
        runsOnceAndStops(timer, new TimerStopTask(timer));
    }

    /** Schedules the task at a fixed rate on its timer; it must handle one timeout and cancel the timer. */
    public static void runsOnceAndStops(Timer timer, TimerTask task) throws Exception {
        int count = TimeoutHandler.count;
        timer.scheduleAtFixedRate(task, 0, 10);
        assertTrue(Emulator.waitFor(() -> { // a cancelled timer refuses new tasks
            try {
                timer.schedule(new TimerTask() { public void run() {} }, 60000);
                return false;
            } catch (IllegalStateException e) {
                return true;
            }
        }));
        assertEquals(count + 1, TimeoutHandler.count);
    }

    @Test
    public void compositePainterDrawsItsPartsInOrderAndSkipsHiddenItems() {
        TreeRewriter painter = new TreeRewriter();
        BaseVisitor left = new BaseVisitor(), right = new BaseVisitor(), last = new BaseVisitor(), inner = new BaseVisitor();
        painter.left = left;
        painter.right = right;
        painter.layout = new BaseVisitor();
        painter.layout.offset = 20;
        painter.last = last;
        painter.inner = inner;
        painter.primary = "p";
        painter.secondary = "s";
        painter.tertiary = "t";
        painter.extra = "e";
        left.ready = true;
        last.state = 2;
        inner.start = 1;
        inner.end = 3;
        Item shown = new Item(), hidden = new Item();
        hidden.hidden = true;
        painter.items.add(shown);
        painter.items.add(hidden);
        Node node = new Node();
        painter.visit(node);
        assertArrayEquals(new Object[] { left, "p", "s", "p", "t", "e", painter, last, "1..3", shown }, node.parts.toArray());
        assertEquals(-12, node.x);
    }
}
