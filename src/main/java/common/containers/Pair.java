/*
 * Holds two public, reassignable Element references; the constructor overwrites the default
 * Elements with its arguments.
 */
package common.containers;

public final class Pair {

    public Element first = new Element();
    public Element second = new Element();

    public Pair( Element first, Element second ) {
        this.first = first;
        this.second = second;
    }
}
