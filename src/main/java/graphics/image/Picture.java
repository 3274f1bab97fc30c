package graphics.image;

import javax.microedition.lcdui.Image;

/**
 * A loaded image whose size ImageSize keeps.
 */
public final class Picture {
    /**
     * Null until a loader sets it.
     */
    public Image image;
}
