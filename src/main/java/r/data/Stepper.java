/*
 * Holds an offset and step set at construction, three int settings that configure replaces
 * together, and three public int arrays that start empty.
 */
package r.data;

public final class Stepper {

    public short offset;
    public byte step;

    public int length;
    public int depth;
    public int mode;

    public int values[] = new int[0];
    public int buffer[] = new int[0];
    public int table[] = new int[0];


    public Stepper(short offset, byte step) {
        this.offset = offset;
        this.step = step;
    }

    /**
     * Leaves offset, step and the arrays unchanged.
     */
    public final void configure(int length, int depth, int mode) {
        this.length = length;
        this.depth = depth;
        this.mode = mode;

    }

}
