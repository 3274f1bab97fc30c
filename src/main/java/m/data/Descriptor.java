/*
 * Holds a mutable record of a short code, short flags, a label and an array of Part values.
 */
package m.data;

public final class Descriptor {

    public short code;
    public short flags;
    public String label;
    public Part[] parts;

    public Descriptor(final short code, final short flags, final String label, final Part[] parts) {
        this.code = code;
        this.flags = flags;
        this.label = label;
        // Stores the caller's array reference without copying it, so later changes to that array
        // show here.
        this.parts = parts;
    }
}
