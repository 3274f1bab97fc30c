/*
 * Mutable public counters and indices with a helper and source; only the two-index constructor and
 * advance give any of them behavior.
 */
package p.state;

import p.motion.Helper;

public final class Tracker
{

    public int startIndex;
    public int endIndex;
    public int cursor;
    public int total;
    public int count = 0;
    public int limit;
    public int step;
    public int offset;
    public int size;
    public int mask;
    public int depth;
    public int weight;
    public int base;
    public int window;
    public int flags;
    public int position;
    public int length;
    public int capacity;
    public int state;
    public int value;
    public int index;
    public String label;
    public boolean ready = false;
    public boolean done = false;
    public Helper helper;
    public Source source;

    public Tracker()
    {
    }

    /**
     * Sets only the two indices; step and offset stay zero until assigned, so advance leaves the
     * indices unchanged.
     */
    public Tracker(int start,
            int end)
    {
        this.startIndex = start;
        this.endIndex   = end;
    }

    // Moves both indices forward by their per-step deltas.
    public final void advance()
    {
        // Each call raises flags by one, so starting from zero it equals the number of advance
        // calls.
        this.flags++;
        this.startIndex += this.step;
        this.endIndex += this.offset;
    }
}
