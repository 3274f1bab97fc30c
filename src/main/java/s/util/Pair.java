/*
 * Mutable holder of two Element references; the constructor stores the given ones, nulls included.
 */
package s.util;

public final class Pair {

    public Element left = new Element();
    public Element right = new Element();

    public Pair(Element _left, Element _right) {
        this.left = _left;
        this.right = _right;
    }
}
