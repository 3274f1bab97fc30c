package ui.marquee;

/**
 * Measures labels written in a font whose characters are all charWidth pixels wide.
 */
public final class Lookup {
    public int charWidth;

    public Lookup(int charWidth) {
        this.charWidth = charWidth;
    }

    /**
     * The width is length times charWidth: five characters at 6 pixels give 30.
     */
    public final int measure(String text) {
        return text.length() * charWidth;
    }
}
