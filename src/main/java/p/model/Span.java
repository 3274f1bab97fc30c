/*
 * Holds a labelled range with start and end as shorts and its entries, all in public mutable
 * fields.
 */
package p.model;

public final class Span {
    public short start;
    public short end;
    public String label;
    public SpanEntry[] items;

    /**
     * Assigns each argument directly, without checking that start precedes end or that any
     * argument is non-null.
     */
    public Span(short start, 
                short end, String label, 
                SpanEntry[] items) {
        this.start = start;
        this.end = end;
        this.label = label;
        this.items = items;
    }

}
