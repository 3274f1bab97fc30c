package model.shapes;

import static org.junit.Assert.*;

import org.junit.Test;

public class SegmentTest {
    @Test
    public void drawsItsLeafOrTheLoadingFrameAndResolvesBySide() {
        Segment segment = new Segment((short) 1, (short) 9, "label", "tag");
        Item item = new Item();
        Globals.ticks = 6;
        segment.insert(item, 10, 20, 0);
        Slot slot = new Slot();
        slot.leaf = "gem";
        Slots.children.put(new Integer(9), slot);
        segment.insert(item, 10, 20, 0);
        assertEquals("[cell@10,20, frame2@10,20, cell@10,20, gem@10,20]", item.placed.toString());
        assertEquals(Globals.palette.right, segment.create((byte) 0).left);
        segment.mode = 1;
        assertEquals(Globals.palette.left, segment.create((byte) 0).left);
    }
}
