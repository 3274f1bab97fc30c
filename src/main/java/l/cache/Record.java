package l.cache;

/**
 * A store entry that is not an image: trimOld ages it out by its last use, in seconds.
 */
public final class Record {
    /**
     * In seconds, not milliseconds.
     */
    public long time;
}
