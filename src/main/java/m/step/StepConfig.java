/*
 * Mutable holder of five byte-sized step settings that are set once through the constructor and
 * remain public for later change.
 */
package m.step;

public final class StepConfig {
    public byte step;
    public byte phase;
    public byte duration;
    public byte amplitude;
    public byte offset;

    /**
     * Parameters arrive with offset first, unlike the field order, so callers must pass offset,
     * step, phase, duration, amplitude in that sequence.
     */
    public StepConfig(
        final byte offset,
        final byte step,
        final byte phase,
        final byte duration,
        final byte amplitude) {
        this.step = step;
        this.phase = phase;
        this.duration = duration;
        this.amplitude = amplitude;
        this.offset = offset;
    }
}
