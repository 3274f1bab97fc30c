/*
 * Mutable settings record whose four constructors each fill a different subset of fields; mode
 * starts at -1 in each, and any field a constructor skips keeps the Java default of null or zero.
 */
package p.data;

public final class StepConfig {
    public String name;
    public byte flag;
    public byte mode;
    public byte step;
    public int count;
    public byte value;

    public StepConfig(byte step, int count) {
        this.mode = -1;
        this.step = step;
        this.count = count;
    }

    public StepConfig(byte step, int count, byte mode) {
        this.mode = -1;
        this.step = step;
        this.count = count;
        // Overrides the -1 set above, so mode ends as the passed value.
        this.mode = mode;
    }

    public StepConfig(String name, byte value, byte flag) {
        this.mode = -1;
        this.name = name;
        this.value = value;
        this.flag = flag;
        this.mode = -1;
    }
    public StepConfig(String name, int count) {
        this.mode = -1;
        this.name = name;
        this.count = count;
    }
}
