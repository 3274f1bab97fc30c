package n.storage;

/**
 * One slot of a buffer.
 */
public final class Slot {
}
