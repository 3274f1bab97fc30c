package core.steps;

/**
 * A step drawn by image id (offset) with a transform.
 */
public abstract class BaseStepper {
    public short id;
    public short rawOffset;
    public int offset;
    public byte kind;
    public String name;
    public String displayName;
    public int primaryValue;
    public int secondaryValue;

    public abstract void run(StepTarget target, int x, int y, int extra);

    public abstract StepResult create(byte mode);
}
