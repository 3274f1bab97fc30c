package r.game;

/**
 * What a map object is shown to.
 */
public interface Visitor {
}
