package t.visitor;

import t.render.Painter;

public final class Visitor extends BaseVisitor {

    // Visits the surrounding nodes, then every item that is neither a leaf nor a root.
    public final void visit(Painter node) {
        if (left != null) {
            // left is optional; right is dereferenced unconditionally, so it must be set before
            // visit runs.
            left.visit(node);
        }
        right.visit(node);
        middle.visit(node, start, end);
        middle.visit(node, start, innerEnd, depth);
        scroller.shift(node, -scroller.height + 8, 0);
        super.visit(node);
        if (sibling != null) {
            sibling.visit(node);
            if (sibling.kind == 2 && right.hasChild) {
                // The cursor is visited only when the sibling has kind 2 and right reports a
                // child.
                cursor.visit(node, cursor.x, cursor.y);
            }
        }

        for (int i = 0; i < items.size(); i++) {
            Item item;
            // Null slots in items are skipped, so the list may hold nulls.
            if ((item = (Item) items.get(i)) != null && !item.isLeaf && !item.isRoot) {
                item.visit(node);
            }
        }
    }
}
