package ui.paint;

/**
 * The item a card shows.
 */
public final class Image {
    public Picture sprite;

    /**
     * Keeps the picture reference as given, and it may be null.
     */
    public Image(Picture sprite) {
        this.sprite = sprite;
    }
}
