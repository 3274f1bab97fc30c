package q.core;

import static org.junit.Assert.*;

import org.junit.Test;

import q.tree.BaseVisitor;
import q.tree.Item;
import q.tree.Node;
import q.tree.TreeRewriter;

public class LogicTest {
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
