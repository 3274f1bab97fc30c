package data.records;

/**
 * One entry of a Record; carries no state of its own.
 */
public final class RecordEntry {
}
