package l.ui;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import l.game.GraphicsWrapper;

/**
 * The two fonts text is drawn in; anchor 0 draws from the left, 1 centred, 2 from the right.
 */
public final class Fonts {
    public static final Fonts small = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
    public static final Fonts normal = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
    private static final int[] ANCHORS = { Graphics.LEFT, Graphics.HCENTER, Graphics.RIGHT };
    public final Font font;

    private Fonts(Font font) {
        this.font = font;
    }

    public final int getWidth(String text) {
        return font.stringWidth(text);
    }

    public final void draw(GraphicsWrapper target, String text, int x, int y, int anchor) {
        // Sets the font on the shared Graphics on every draw, since another font may have been set
        // on it in between.
        target.graphics.setFont(font);
        // Text is always top-anchored; anchor picks only the horizontal alignment and must be 0, 1
        // or 2.
        target.graphics.drawString(text, x, y, Graphics.TOP | ANCHORS[anchor]);
    }
}
