/*
 * Plain mutable holder for byte-sized step, kind and flag codes, an int index and optional text;
 * each constructor fills a different subset of fields and leaves the rest at Java defaults.
 */
package r.parser;

public final class Token {
    public byte step;
    public byte kind;
    public byte flag;
    // -1 means no value was given
    public byte unset = -1;
    public int index;
    public String text;

    public Token(final byte step,
            final int index) {
        this.step = step;
        this.index = index;
    }

    /**
     * Only constructor able to give unset a value other than -1.
     */
    public Token(byte step,
            int index, byte unset) {
        this.step = step;
        this.index = index;
        this.unset = unset;
    }

    public Token(final String text,
            final byte kind, final byte flag) {
        this.text = text;
        this.kind = kind;
        this.flag = flag;
        this.unset = -1;
    }

    public Token(final String text,
            final int index) {
        this.text = text;
        this.index = index;
    }
}
