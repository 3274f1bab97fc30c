/*
 * A mutable holder of five public bytes, all set by the one constructor.
 */
package n.core;

public final class Stepper {

    public byte step;
    public byte second;
    public byte third;
    public byte fourth;
    public byte fifth;

    /**
     * Takes fifth first and then step through fourth, which is not the order the fields are
     * declared in.
     */
    public  Stepper(byte fifth,
            byte step, byte second, byte third, byte fourth) {
        this.fifth  = fifth;
        this.step   = step;
        this.second = second;
        this.third  = third;
        this.fourth = fourth;
    }
}
