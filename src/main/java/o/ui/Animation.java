package o.ui;

/**
 * A sprite played frame by frame: its frames are of the given size or side by side.
 */
public final class Animation {
    public final Sprite sprite;

    public Animation(Sprite sprite, int width, int height) {
        // A null sprite gives a null sprite here. Otherwise a new Sprite is built over the same
        // image.
        this.sprite = sprite == null ? null : new Sprite(sprite.image, width, height);
    }

    public Animation(Sprite sprite, int frames) {
        this.sprite = sprite == null ? null : new Sprite(sprite.image, frames);
    }
}
