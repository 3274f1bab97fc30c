/*
 * A mutable holder whose four constructors each fill a different subset of the public fields,
 * leaving the others at Java defaults.
 */
package k.parser;

public final class Token {
    
    public byte step;
    public byte mode;
    public byte flags;
    /**
     * Stays -1 unless the three-argument step constructor supplies a level.
     */
    public byte level = -1;
    public int count;
    public String label;
    
    public Token(byte step, int count) {
        this.step = step;
        this.count = count;
    }
    public Token(byte step, int count, byte level) {
        this.step = step;
        this.count = count;
        this.level = level;
    }
    public Token(String label, byte mode, byte flags) {
        this.label = label;
        this.mode = mode;
        this.flags = flags;
        level = -1;
    }
    /**
     * Leaves step, mode and flags at zero.
     */
    public Token(String label, int count) {
        this.label = label;
        this.count = count;
    }

}
