/*
 * Holds a mutable index range together with a set of public int counters and flags. advance()
 * moves the range forward by hashValue and checksum and increments mark.
 */
package n.core;

public final class Cursor {

    public int startIndex;
    public int endIndex;

    public int mode;
    public int flags;
    public boolean closed = false;
    public boolean ready = false;
    public String label;

    public Handler handler;
    public Source source;

    public int state = 0;

    public int bufferLength;
    public int code;
    public int seed;
    public int key;
    public int index;
    public int total;
    public int checksum;
    public int size;
    public int mark;
    public int offset;
    public int capacity;
    public int version;
    public int limit;
    public int position;
    public int hashValue;
    public int counter;

    public Cursor() {}

    public Cursor(int start, int end) {
        this.startIndex = start;
        this.endIndex = end;
    }

    /**
     * Each call adds hashValue to startIndex and checksum to endIndex, so while both stay zero
     * only mark changes; int sums wrap on overflow.
     */
    public final void advance() {
        this.mark++;
        this.startIndex += this.hashValue;
        this.endIndex += this.checksum;
    }
}
