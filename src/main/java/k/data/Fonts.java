package k.data;

import javax.microedition.lcdui.Font;

/**
 * The fonts the game writes with.
 */
public final class Fonts {
    /**
     * Small plain system font; its pixel size depends on the device.
     */
    public static final Font regular = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
}
