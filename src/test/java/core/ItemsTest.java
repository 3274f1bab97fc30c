package core;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

import core.commands.Command;
import core.commands.Settings;
import core.commands.ItemFactory;
import core.commands.Receiver;
import core.holder.Holder;
import core.holder.Result;
import core.holder.Target;
import core.motion.Cursor;
import core.pool.BufferPool;
import core.steps.Node;
import core.steps.NodeEntry;
import core.steps.NodeIndex;
import core.steps.ResultKind;
import core.steps.StepNode;
import core.steps.StepTarget;
import core.steps.Stepper;

public class ItemsTest {
    /** A Node and StepTarget that keeps what was placed and drawn on it, in order. */
    static final class Recorder implements Node, StepTarget {
        final Vector placed = new Vector();
        final Vector drawn = new Vector();

        public void place(Object what, int x, int y) {
            placed.addElement(what + "@" + x + "," + y);
        }

        public void draw(int id, int transform, int x, int y) {
            drawn.addElement(id + "/" + transform + "@" + x + "," + y);
        }
    }

    @Test
    public void moversTemplatesHoldersAndPools() {
        Cursor cursor = new Cursor(0, 0);
        cursor.limitX = 40;
        cursor.limitY = 2;
        cursor.bound = 4;
        int steps = 0;
        // step() returns true once the cursor has arrived. The 100-step cap stops an endless loop
        // if it never arrives.
        while (!cursor.step() && steps < 100) {
            steps++;
            // No single step nudges by more than the bound of 4.
            assertTrue(Math.abs(cursor.nudgeX) <= 4);
        }
        // The cursor ends within the bound (4) of the limit on both axes.
        assertTrue(Math.abs(40 - cursor.originX) < 4 && Math.abs(2 - cursor.originY) < 4);
        assertEquals(0, cursor.nudgeX);

        Vector drawn = new Vector();
        Receiver receiver = (image, x, y, anchor) -> drawn.addElement(image + "@" + x + "," + y);
        Command command = new Command((short) 7, (short) 10, 1500);
        assertEquals(6, command.state);
        Settings.counter = 5;
        // The first draw happens before the default has an image. Setting one changes what the
        // second draw gives.
        command.process(receiver, 3, 4, 0, 0);
        command.getDefault().image = "icon";
        command.process(receiver, 3, 4, 0, 0);
        assertEquals("[frame1@3,4, icon@3,4]", drawn.toString());
        assertSame(command.getDefault(), ItemFactory.create((short) 7, ItemFactory.store, (short) 4500));

        StepNode stepNode = new StepNode((short) 1, (short) 9, "title", "summary");
        Recorder node = new Recorder();
        stepNode.attach(node, 10, 20, 0);
        NodeEntry entry = new NodeEntry();
        entry.link = "gem";
        NodeIndex.entries.put(new Integer(9), entry);
        // The entry is registered only before this second attach, so only the selected attach
        // places its link.
        stepNode.attach(node, 10, 20, 1);
        assertEquals("[cell@10,20, frame0@10,20, selected cell@10,20, gem@10,20]", node.placed.toString());
        assertEquals(ResultKind.PLAIN, stepNode.forStep((byte) 0).kind);

        Recorder target = new Recorder();
        new Stepper((short) 1, (short) -1, "name", (byte) 103).run(target, 5, 6, 0);
        new Stepper((short) 1, (short) 8, "name", (byte) 1).run(target, 5, 6, 0);
        assertEquals("[0/5@5,6, 8/0@5,6]", target.drawn.toString());

        Result known = new Result();
        known.state = 2;
        known.value = 9;
        Result.table.put(new Integer(3), known);
        Target bound = new Target();
        bound.key = 3;
        Holder holder = new Holder();
        // The code is -1 before any update.
        assertEquals(-1, holder.code());
        holder.update(bound, (short) 4);
        assertEquals(1, holder.code());
        assertEquals(46, bound.markCode);
        assertEquals(9, bound.value);

        // The counts differ by size: 3 gives 24 buffers, and 9 gives no array at all.
        assertEquals(24, new BufferPool(3).buffers.length);
        assertNull(new BufferPool(9).buffers);
    }
}
