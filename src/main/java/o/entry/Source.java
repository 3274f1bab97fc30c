package o.entry;

/**
 * The source an entry may hold; no member of it is read in this namespace.
 */
public final class Source {
}
