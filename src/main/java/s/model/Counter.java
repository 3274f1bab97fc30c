package s.model;

/**
 * Mutable state with public fields; advance() reads speedX/speedY as per-step deltas, e.g.
 * x=10, speedX=3 gives 13 after one call.
 */
public final class Counter
{
    public Owner owner;

    public Target target;

    public int x;

    public int y;

    public int value3;

    public int value4;

    public int value5 = 0;

    public int value6;

    public int speedX;

    public int speedY;

    public int value9;

    public int value10;

    public int value11;

    public int value12;

    public int value13;

    public int value14;

    public int steps;

    public int value16;

    public int value17;

    public int value18;

    public int value19;

    public int value20;

    public int value21;

    public String text;

    public boolean flag1 = false;

    public boolean flag2 = false;

    public Counter() {
    }

    /**
     * Sets only the position pair; the deltas stay 0, so advance() counts steps without moving.
     */
    public Counter(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    // Counts one step and moves x/y by the per-step deltas speedX/speedY.
    public final void advance() {
        // Step count rises even when both deltas are zero.
        steps++;
        x += speedX;
        y += speedY;
    }
}
