/*
 * Mutable group of five byte-sized settings, all set together by one constructor.
 */
package app.support;

public final class Settings {
    public byte phase;
    public byte mode;
    public byte flags;
    public byte level;
    public byte step;

    /**
     * Arguments begin with step, so they differ from field declaration order.
     */
    public Settings(byte step, byte phase, byte mode, byte flags, byte level) {
        this.step = step;
        this.phase = phase;
        this.mode = mode;
        this.flags = flags;
        this.level = level;
    }
}
