/*
 * Mutable holder for a step with start, end and span; done starts false and the constructor never
 * sets it.
 */
package r.model;

public final class Marker
{
    public byte step;
    public short start;
    public short end;
    public short span;
    public boolean done = false;

    public Marker(byte step, short start, short end, short span)
    {
        this.step = step;
        this.start = start;
        this.end = end;
        this.span = span;
    }
}
