package m.core;

/**
 * Holds a group of settings slots.
 */
public final class SlotHolder {
}
