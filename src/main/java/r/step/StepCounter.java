/*
 * Each tick moves counter through a dip below zero and back up, then resets it once it goes
 * positive.
 */
package r.step;

public final class StepCounter {

    private boolean pending = false;

    public int counter;

    private int delta;

    public final void tick()
    {
        if (counter == 0)
        {
            // occasionally start a new movement with a negative initial delta
            if (Rng.roll(50) == 0)
            {
                delta = -Rng.range(2,4);
                pending = true;
            }
        }
        else if (counter > 0)
        {
            pending = false;
            delta = 0;
            counter = 0;
        }

        // With delta -3, counter runs -3, -5, -6, -6, -5, -3, 0, then 4, which the next tick
        // clears unless a new dip starts.
        if (pending|| counter != 0) counter += delta;

        delta ++;
    }
}
