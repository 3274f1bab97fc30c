package m.marquee;

public final class Tracker
{

    // Largest offset before the scroll direction flips
    public int maxOffset;
    public int increment;
    // Width available before scrolling is needed
    public int baseline;
    // Current scroll offset
    public int total;
    // Ticks since the last reset; scrolling starts after 10
    public int ticks;
    public boolean active;
    private boolean reversed;

    public Tracker(int baseline)
    {
        maxOffset = 0;
        increment = 2;
        active = false;
        reversed = false;
        this.baseline = baseline;
    }

    public final void update(String text, Measurer measurer)
    {
        int width = measurer.measure(text);
        ticks = total = 0;
        reversed = false;
        if (width > baseline)
        {
            // Extra 20 lets the text scroll past its end. Width 150, baseline 100 gives maxOffset 70.
            maxOffset = width - baseline + 20;
            active = true;
        } else
        {
            active = false;
        }
    }

    public final void advance()
    {
        if (active)
        {
            ticks++;
            if (ticks > 10)
            {
                if (!reversed)
                {
                    total += increment;
                } else
                {
                    total -= increment;
                }
            }
            // Flips only after the offset passes a bound, so it overshoots by up to one increment.
            // Example: maxOffset 50, increment 2, total goes 50 to 52, then reverses.
            if (total > maxOffset || total < -10)
            {
                reversed = !reversed;
            }
        } else
        {
            ticks = total = 0;
        }
    }

    /**
     * Leaves baseline and increment at 0, so nothing moves until both are set.
     */
    public Tracker()
    {
    }
}
