/*
 * Passes one Painter through a fixed sequence of parts: optional left, right, middle over two
 * ranges, a shifted scroller, the base class, an optional sibling and cursor, then the qualifying
 * items.
 */
package t.visitor;

import t.render.Painter;

public final class Visitor extends BaseVisitor {

    // Visits the surrounding nodes, then every item that is neither a leaf nor a root.
    public final void visit(Painter g) {
        // Only left and sibling are null-checked; right, middle, scroller and cursor must be
        // non-null.
        if (left != null) {
            left.visit(g);
        }
        right.visit(g);
        middle.visit(g, start, end);
        middle.visit(g, start, innerEnd, depth);
        // Offset is 8 minus the scroller's height, e.g. height 20 gives -12.
        scroller.shift(g, -scroller.height + 8, 0);
        super.visit(g);
        if (sibling != null) {
            sibling.visit(g);
            if (sibling.kind == 2 && right.hasChild) {
                cursor.visit(g, cursor.x, cursor.y);
            }
        }

        for (int i = 0; i < items.size(); i++) {
            Item item;
            // Null entries are skipped; any non-Item element fails the cast.
            if ((item = (Item) items.get(i)) != null && !item.isLeaf && !item.isRoot) {
                item.visit(g);
            }
        }
    }
}
