package t.visitor;

import static org.junit.Assert.*;

import org.junit.Test;

public class VisitorTest {
    @Test
    public void paintsEachPartAndOnlyTheItemsThatAreNeitherLeafNorRoot() {
        Visitor visitor = new Visitor();
        visitor.right = new Item();
        visitor.middle = new Item();
        visitor.scroller = new Item();
        visitor.sibling = new Item();
        visitor.cursor = new Item();
        visitor.sibling.kind = 2;
        visitor.right.hasChild = true;
        Item plain = new Item(), leaf = new Item();
        leaf.isLeaf = true;
        visitor.items.add(plain);
        // A null entry must be passed over without throwing.
        visitor.items.add(null);
        visitor.items.add(leaf);
        visitor.visit(null);
        // Counts after one visit: middle is painted twice, cursor and plain once, and the leaf
        // never.
        assertEquals(2, visitor.middle.visits);
        assertEquals(1, visitor.cursor.visits);
        assertEquals(1, plain.visits);
        assertEquals(0, leaf.visits);
    }
}
