package o.steps;

/**
 * A step: its start and end, step size, name and label, and the pending and counted work.
 */
public class StepBase {
    public short start;
    public short end;
    /**
     * A byte, so the step size runs from -128 to 127.
     */
    public byte stepSize;
    public String name;
    public String label;
    public int pending;
    public int counter;
}
