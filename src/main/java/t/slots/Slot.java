package t.slots;

/**
 * A slot of a table.
 */
public final class Slot {
}
