/*
 * Passes a node, in a fixed order, to the inherited parent, left, right, layout, base visitor,
 * last and item members.
 */
package q.tree;

public final class TreeRewriter extends BaseVisitor {
    @Override
    public final void visit(final Node n) {
        if (parent != null) {
            parent.visit(n);
        }
        left.visit(n);
        right.draw(n, primary, secondary);
        right.drawFrom(n, primary, tertiary, extra);
        // The first shift amount is 8 minus layout.offset, so an offset of 20 gives -12; the
        // second is 0.
        layout.shift(n, -layout.offset + 8, 0);
        super.visit(n);
        if (last != null) {
            last.visit(n);
            // The state is checked only after last has visited the node.
            if (last.state == 2
                    && left.ready) {
                inner.show(n, inner.start, inner.end);
            }
        }
        // Visit every item that is neither hidden nor detached.
        for (int i = 0; i < items.size(); i++) {
            Item item;
            // Null entries are skipped rather than visited.
            if ((item = (Item) items.get(i)) != null
                    && !item.hidden
                    && !item.detached) {
                item.visit(n);
            }
        }
    }
}
