/*
 * Mutable record of a step's code, id, count and limit, with a done flag that starts false.
 */
package n.steps;

public final class StepData
{
    public short count;
    public boolean done;
    public short id;
    public short limit;
    public byte step;

    public StepData(byte step, short id, short count, short limit)
    {
        done = false;
        this.step = step;
        this.id = id;
        this.count = count;
        this.limit = limit;
    }
}
