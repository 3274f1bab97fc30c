package m.model;

/**
 * The first kind of content a Holder holds.
 */
public final class Alpha {
}
