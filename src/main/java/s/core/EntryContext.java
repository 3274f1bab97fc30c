package s.core;

/**
 * Where an entry is applied.
 */
public final class EntryContext {
}
