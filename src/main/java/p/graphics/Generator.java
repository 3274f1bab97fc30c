/*
 * Stores a text label and offsets, draws the label through the renderer at a vertical position,
 * and builds sprites laid out by row or column.
 */
package p.graphics;

import p.game.Sprite;
import p.render.TextRenderer;

public final class Generator extends BaseGenerator {

    private byte state = 0;

    public Generator(short dx, short dy, String text, byte step) {
        super.offsetX = dx;
        super.offsetY = dy;

        super.stepKind = step;

        super.label = text;
        super.labelCopy = text;

        // Step kind 103 selects state 5 and any other step selects 0; compute passes this state to
        // the renderer.
        this.state = (byte) (step == 103 ? 5 : 0);
    }

    @Override
    public final void compute(GraphicsWrapper target, int x, int width, int length) {
        this.cursorY = offsetY;

        // An offset of -1 means unset; draw at 0 instead.
        if (this.offsetY == -1) {
            this.cursorY = 0;
        }

        this.renderer.draw(target, this.cursorY, this.state, x, width);
    }

    @Override
    public final Sprite createSprite(byte step) {
        Sprite sprite = new Sprite();

        // ROW only when both flags are zero; any nonzero flag, such as flagA 1 with flagB 0, gives
        // COLUMN.
        if ((super.flagA == 0) && (super.flagB == 0)) {
            sprite.compute(Layouts.ROW);
        } else {
            sprite.compute(Layouts.COLUMN);
        }

        return sprite;
    }
}
