/*
 * Holds two corner points that shift together by a fixed step and counts each shift; configure
 * sets corners, step and flag, then each move call applies the step.
 */
package r.motion;

public final class Movable {
    public int x;
    public int y;
    public int x2;
    public int y2;
    /**
     * The step is private and set only by configure.
     */
    private int dx;
    private int dy;
    public int moves;
    public int spare;
    public boolean flag = false;
    /**
     * Leaves moves and spare unchanged, so the count carries over a reconfigure.
     */
    public final void configure(int _x, int _y, int _x2, int _y2, int _dx, int _dy, boolean _flag) {
        this.x = _x;
        this.y = _y;
        this.x2 = _x2;
        this.y2 = _y2;
        this.dx = _dx;
        this.dy = _dy;
        this.flag = _flag;
    }

    // Shifts both corners by the step and counts the move.
    public final void move() {
        this.x += this.dx;
        this.x2 += this.dx;

        this.y += this.dy;
        this.y2 += this.dy;
        this.moves++;
    }
}
