/*
 * Holds a step's id, limit, step code and name, writes its count with a kind code to an output
 * through StepHelper, and builds a Step whose style follows the mode and flag fields.
 */
package n.steps;

public final class StepConfig
    extends BaseStep
{
    private byte kind = 0;

    public StepConfig (short id, short limit, String name, byte step)
    {
        this.id = id;
        this.count = limit;
        this.step = step;
        this.label = name;
        description = name;
        // Step code 103 selects kind 5, and every other code leaves kind at 0.
        if (step == 103)
        {
            kind = 5;
            return;
        }
        kind = 0;
    }

    public final void apply(StepOutput output, int i, int j, int k)
    {
        effectiveCount = count;
        // -1 marks an unset count; write 0 instead
        if (count == -1)
        {
            effectiveCount = 0;
        }
        // For example, a count of 7 is written as 7 and a count of -1 is written as 0, each with
        // the kind.
        StepHelper.write(output, effectiveCount, kind, i, j);
    }

    public final Step create(byte value)
    {
        Step result = new Step();
        // PLAIN only when mode and flag are both 0, and a nonzero value in either gives ALTERNATE.
        if (mode == 0 && flag == 0)
        {
            result.configure(StepStyle.PLAIN);
        } else
        {
            result.configure(StepStyle.ALTERNATE);
        }
        return result;
    }
}
