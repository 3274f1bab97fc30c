/*
 * A UI element that keeps a position, label, tag and value array, and draws itself either through
 * the current layer's child or as an animated graphic frame. A "+count" overlay is added when
 * count is positive. getShape picks a drop, use or view label from the two flags, the mode and the
 * step.
 */
package m.ui;

public final class Painter extends Base {

    public Painter(short x, short y, String label, String tag, short[] values) {
        this.x = x;
        this.y = y;
        this.limit = 105;
        this.labelCopy = label;
        this.tagCopy = tag;
        this.tagValue = label;
        this.valueArray = values;
    }

    @Override
    public final void render(m.render.Painter g, int drawX, int drawY, int option) {
        final Layer layer = getLayer();
        prepare(g, drawX, drawY, option);

        if (layer != null && layer.child != null) {
            drawChild(g, layer, drawX, drawY);
        } else {
            // The frame index cycles with the game tick count; for example, tick 10 with 4 frames
            // draws frame 2.
            Renderer.graphics.draw(Game.ticks % Renderer.graphics.frameCount, drawX, drawY, 0, 3, g);
        }

        if (count > 0) {
            // With a Slot.size of 32, the text sits at drawX + 14 and drawY + 5.
            final int centerX = drawX + (Slot.size / 2) - 2;
            final int centerY = drawY + (Slot.size / 2) - 9 - 2;
            Renderer.drawFrame(g, "+" + count, centerX, centerY, 1, 6, 0);
        }
    }

    @Override
    public final Shape getShape(byte step) {
        final Shape shape = new Shape();
        // Returns an empty shape when step is 114 and both flags are zero; any nonzero flag
        // selects Labels.dropLabel regardless of step.
        if (step != 114 || (flagA != 0 || flagB != 0)) {
            if (flagA == 0 && flagB == 0) {
                // When neither flag is set, mode 4 is the only mode that shows the use label.
                if (mode == 4) {
                    shape.draw(Labels.useLabel);
                } else {
                    shape.draw(Labels.viewLabel);
                }
            } else {
                shape.draw(Labels.dropLabel);
            }
        }
        return shape;
    }
}
