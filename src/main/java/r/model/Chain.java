/*
 * Builds a chain from a range, step and text, choosing a mode from the step; apply passes an
 * offset derived from end, plus the mode, to Chains.apply, and create reports IDLE or ACTIVE from
 * inherited state.
 */
package r.model;

public final class Chain extends ChainBase
{
    private byte mode = 0;

    public Chain(final short start, final short end, final String text, final byte step) {
        this.start = start;
        this.end = end;
        this.step = step;
        this.text = text;
        this.alias = text;

        // step 103 selects mode 5, every other step mode 0
        if (step == 103) {
            this.mode = 5;
        } else {
            this.mode = 0;
        }
    }

    public final void apply(final ChainTarget target, final int x, final int y, final int z) {
        // an end of -1 is applied as offset 0
        offset = end;
        if (end == -1)
            offset = 0;
        Chains.apply(target, offset, mode, x, y);
    }

    public final ChainState create(final byte step) {
        final ChainState result = new ChainState();
        // ACTIVE if either field is nonzero, e.g. state 0 with subState 1.
        if (state == 0 && subState == 0) {
            result.setStatus(Status.IDLE);
        } else {
            result.setStatus(Status.ACTIVE);
        }
        return result;
    }
}
