/*
 * Mutable record of a code, a step, an x/y/z offset and three int arrays, all as public fields.
 */
package engine.step;

public final class StepState {

    public short code;
    public byte step;
    public int offsetX;
    public int offsetY;
    public int offsetZ;
    /**
     * These arrays start empty rather than null until callers assign them.
     */
    public int[] values = new int[0];
    public int[] buffer = new int[0];
    public int[] table = new int[0];

    public StepState(short code, byte step) {
        this.code = code;
        this.step = step;
    }

    public final void setOffset(int x, int y, int z) {
        offsetX = x;
        offsetY = y;
        offsetZ = z;
    }
}
