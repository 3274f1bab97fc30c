package render.picture;

import javax.microedition.lcdui.Image;

/**
 * A loaded image whose size ImageScale keeps.
 */
public final class Picture {
    /**
     * Null until an image is assigned; nothing here loads one.
     */
    public Image image;
}
