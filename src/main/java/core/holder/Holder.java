/*
 * Keeps either a source or a target, with each setter clearing the other; update also copies the
 * looked-up result's value into the target.
 */
package core.holder;

public final class Holder {
    public Source source;
    public Target target;

    public final void setSource(Source src) {
        source = src;
        target = null;
    }

    public final void update(Target target, short delay) {
        this.target = target;
        target.delay = delay;
        source = null;
        Result res;
        // A state of 2 marks the target before its value is set.
        if ((res = Result.lookup(target.key))
                .state == 2) {
            target.mark((byte) 1, (short) 46, (short) 0);
        }
        target.value = res.value;
    }

    public final byte code() {
        if (source != null) {
            return 0;
        }
        // Returns 0 for a held source, 1 for a target, -1 for neither.
        return (byte) ((target == null) ? -1 : 1);
    }
}
