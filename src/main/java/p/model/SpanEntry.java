package p.model;

/**
 * An entry of a span.
 */
public final class SpanEntry {
}
