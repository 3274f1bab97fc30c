package o.ui;

import javax.microedition.lcdui.Font;

import o.render.GraphicsWrapper;

/**
 * The fonts the windows draw with.
 */
public final class Fonts {
    public static Fonts small = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
    public static Fonts regular = new Fonts(Font.getDefaultFont());
    /**
     * text and bold are the same objects as regular and title, not separate fonts.
     */
    public static Fonts text = regular;
    public static Fonts title = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
    public static Fonts bold = title;
    private final Font font;

    private Fonts(Font font) {
        this.font = font;
    }

    public final int stringWidth(String s) {
        return font.stringWidth(s);
    }

    public final void drawString(GraphicsWrapper g, String s, int x, int y, int anchor) {
        g.g.setFont(font);
        // An anchor of 0 is drawn as 20 (TOP|LEFT). Other anchors pass through unchanged.
        g.g.drawString(s, x, y, anchor == 0 ? 20 : anchor);
    }
}
