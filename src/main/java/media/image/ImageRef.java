package media.image;

import javax.microedition.lcdui.Image;

/**
 * A loaded image whose size ImageSize keeps.
 */
public final class ImageRef {
    /**
     * Null until an image is assigned.
     */
    public Image source;
}
