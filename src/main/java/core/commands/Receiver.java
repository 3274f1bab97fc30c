package core.commands;

/**
 * Where an item template is drawn: it receives what to draw, at (x, y) with an anchor.
 */
public interface Receiver {
    void apply(Object image, int x, int y, int anchor);
}
