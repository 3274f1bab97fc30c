package core.commands;

/**
 * A cached drawable by id; image is what is drawn, null until loaded.
 */
public final class Item {
    public Object image;
}
