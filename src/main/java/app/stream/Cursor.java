/*
 * Mutable position with per-step deltas and a step count, plus numbered integer slots, text, two
 * flags, a handler and a state, all public for callers to set directly.
 */
package app.stream;

import app.machine.Handler;
import app.state.State;

public final class Cursor {
    public int x;
    public int y;
    public int value3;
    public int value4;
    public int value5 = 0;
    public int value6;
    public int stepX;
    public int stepY;
    public int value9;
    public int value10;
    public int value11;
    public int value12;
    public int value13;
    public int value14;
    public int counter;
    public int value16;
    public int value17;
    public int value18;
    public int value19;
    public int value20;
    public int value21;
    public String text;
    public boolean flagA = false;
    public boolean flagB = false;
    public Handler anchor;
    public State table;

    public Cursor() {}

    /**
     * Sets only the position; stepX and stepY stay zero, so advance leaves x and y unchanged until
     * they are set.
     */
    public Cursor(int x,
            int y) {
        this.x = x;
        this.y = y;
    }

    // Counts one step and moves the position by the step deltas.
    public final void advance() {
        counter++;
        x += stepX;
        y += stepY;
    }
}
