package m.core;

/**
 * A settings slot.
 */
public final class Slot {
}
