package l.common;

/**
 * The modes of a Link: the first link of a chain, or one that follows.
 */
public final class LinkModes {
    /**
     * Stepper.create gives INITIAL only while both its counter and its phase are zero.
     */
    public static final byte INITIAL = 0;
    public static final byte FOLLOW = 1;
}
