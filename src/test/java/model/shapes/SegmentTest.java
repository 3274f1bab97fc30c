package model.shapes;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

public class SegmentTest {
    /** An Item that keeps what was placed on it, in order. */
    static final class Recorder implements Item {
        final Vector placed = new Vector();

        public void place(Object what, int x, int y) {
            placed.addElement(what + "@" + x + "," + y);
        }
    }

    @Test
    public void drawsItsLeafOrTheLoadingFrameAndResolvesBySide() {
        Segment segment = new Segment((short) 1, (short) 9, "label", "tag");
        Recorder item = new Recorder();
        // With ticks at 6, the loading frame drawn is frame2.
        Globals.ticks = 6;
        segment.insert(item, 10, 20, 0);
        Slot slot = new Slot();
        slot.leaf = "gem";
        // The key 9 matches the segment's second constructor argument. Until slot 9 is put, the
        // loading frame is drawn, and after that the slot's leaf is drawn.
        Slots.children.put(new Integer(9), slot);
        segment.insert(item, 10, 20, 0);
        assertEquals("[cell@10,20, frame2@10,20, cell@10,20, gem@10,20]", item.placed.toString());
        // Mode 0 takes the palette's right colour, and mode 1 takes its left.
        assertEquals(Globals.palette.right, segment.create((byte) 0).left);
        segment.mode = 1;
        assertEquals(Globals.palette.left, segment.create((byte) 0).left);
    }
}
