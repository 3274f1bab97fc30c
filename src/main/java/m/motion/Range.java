package m.motion;

public final class Range {

    public boolean finished = false;
    public byte tag;
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    public int sixth;


    public int seventh;
    public int eighth;
    public int ninth;
    public int tenth;
    public int eleventh;

    public int twelfth;
    public int thirteenth;

    public int fourteenth;
    public int fifteenth;

    public RangeHolder holder = null;

    public Range(int start, int end) {
        this.first = start;
        this.second = end;
    }

    public Range() {}


    // Steers the step sizes (seventh, eighth) towards ninth and tenth, clamped to [-4, 4].
    // Returns true and resets the steps once both coordinates are within eleventh of the target,
    // otherwise moves first and second by one step and returns false.
    public final boolean step() {
        // When first equals ninth the else branch runs, so the step drifts toward -4 instead of
        // holding steady; the same applies to second and tenth.
        if (first < ninth) {
            if (seventh < 4) seventh++;
        }
        else {
            if (seventh > -4) seventh--;
        }


        if (second < tenth) {
            if (eighth < 4) eighth++;
        }
        else {
            if (eighth > -4) eighth--;
        }

        // Distance is taken before this call's move, so a range already within eleventh stops
        // without moving; with eleventh at 0 or below it never stops.
        int firstDiff = ninth - first;
        int secondDiff = tenth - second;

        if (MathUtil.abs(firstDiff) < eleventh
                && MathUtil.abs(secondDiff) < eleventh) {
            this.seventh = 0;
            this.eighth = 0;
            return true;
        }

        // Each step stays within [-4, 4], so first 10 with seventh 4 becomes 14.
        first += seventh;
        second += eighth;
        return false;
    }

    /**
     * Moves by the current steps without adjusting them or checking the target; fifth counts these
     * moves.
     */
    public final void advance() {
        fifth++;
        first += seventh;
        second += eighth;
    }

}
