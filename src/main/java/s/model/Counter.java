package s.model;

/**
 * Mutable state with public fields; advance() reads value7/value8 as per-step deltas, e.g.
 * value1=10, value7=3 gives 13 after one call.
 */
public final class Counter
{
    public Owner ref1;

    public Target ref2;

    public int value1;

    public int value2;

    public int value3;

    public int value4;

    public int value5 = 0;

    public int value6;

    public int value7;

    public int value8;

    public int value9;

    public int value10;

    public int value11;

    public int value12;

    public int value13;

    public int value14;

    public int value15;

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
    public Counter(final int value1, final int value2) {
        this.value1 = value1;
        this.value2 = value2;
    }

    // Counts one step and moves value1/value2 by the per-step deltas value7/value8.
    public final void advance() {
        // Step count rises even when both deltas are zero.
        value15++;
        value1 += value7;
        value2 += value8;
    }
}
