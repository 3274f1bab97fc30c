package ui.paint;

import ui.render.Canvas;
import ui.render.DisplayOptions;

public final class BorderPainter
        extends BasePainter {

    public final void draw(Canvas canvas, Image image, int x, int y, int index, int width) {
        // A null image draws nothing at all, not even the background.
        if (image == null) {
            return;
        }

        canvas.setColor(14203529);
        // The background is a 48-pixel-tall block across the full width.
        canvas.fillRect(x, y, width, 48);

        canvas.setColor(11506025);
        // A strip 11 pixels tall, inset by 2 pixels on every side.
        canvas.fillRect(x + 2, y + 2, width - 4, 11);

        // x + width / 2 is the horizontal midpoint, e.g. 150 for x = 100 and width = 100.
        TextRenderer.draw(canvas, image.sprite.frame, x + width / 2,
                y + 2, 2, (byte) 5);

        // Overlay frame for the given index, drawn only when enabled
        if (DisplayOptions.showOverlay) {
            ((Frame) FrameTable.getFrame(index)).draw(canvas);
        }

        image.sprite.draw(canvas, x + 20, y + 20, 0);
    }

    public final void draw(Canvas canvas, int x, int y, int width) {
        canvas.setColor(11936290);
        // The outline starts one pixel left of x and is offset downward by scale * unit.
        canvas.drawRect(x - 1, y + scale * unit, width + 1, 49);
    }

}
