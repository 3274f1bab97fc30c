/*
 * Bundles two Element references in public fields that callers may read or reassign directly.
 */
package m.util;

public final class Pair
{
    public Element first;
    public Element second;
    
    public Pair(final Element first, final Element second) {
        this.first = new Element();
        this.second = new Element();
        this.first = first;
        this.second = second;
    }
}
