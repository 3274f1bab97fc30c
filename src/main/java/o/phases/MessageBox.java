package o.phases;

import o.game.Screen;
import o.render.GraphicsWrapper;
import o.ui.Fonts;

/**
 * A box of one message, across the bottom of the screen, of the given height.
 */
public final class MessageBox {
    public final byte style;
    public final int height;
    public final Object context;
    public String text = "";
    public boolean visible;

    public MessageBox(byte style, int height, Object context) {
        this.style = style;
        this.height = height;
        this.context = context;
    }

    public final void paint(GraphicsWrapper g) {
        // The clip keeps drawing inside the strip: height 30 on a 320-high screen starts at y 290.
        g.setClip(0, Screen.height - height, Screen.width, height);
        g.fillColorRect(0, Screen.height - height, Screen.width, height, 0x000000);
        g.setColor(0xFFFFFF);
        // Anchor 17 is HCENTER|TOP, so the text is centred 4 pixels below the box top.
        Fonts.regular.drawString(g, text, Screen.width / 2, Screen.height - height + 4, 17);
    }
}
