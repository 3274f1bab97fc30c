package l.common;

/**
 * What every stepper holds: its position, step, label and name, the pending position of the next
 * move, its counter and phase, and the helper link that moves links.
 */
public abstract class StepperBase {
    public short x;
    public short y;
    public byte step;
    public String label;
    public String name;
    public int pending;
    public int counter;
    public int phase;
    /**
     * Final and used for every move this stepper makes; it only writes into the links passed to
     * it.
     */
    protected final Link helper = new Link();
}
