/*
 * Three public mutable ints; the constructor takes them as first, second, third, whatever their
 * declaration order.
 */
package p.common;

public final class IntBlock {
    public int second;
    public int third;
    public int first;

    public IntBlock(int first,
            int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
