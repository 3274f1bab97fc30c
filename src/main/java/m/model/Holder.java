package m.model;

public final class Holder
{
    public Alpha first;
    public Beta second;

    public final void reset(Alpha expr)
    {
        this.first = expr;
        this.second = null;
    }

    /**
     * Stores chunk before setting its level, so a null chunk throws there; first is cleared so
     * exactly one of first and second stays set.
     */
    public final void reset(Beta chunk, short offset)
    {
        this.second = chunk;
        this.second.level = offset;
        this.first = null;

        Match match = Match.find(chunk.key);

        if (match.size == 2)
        {
            this.second.apply((byte) 0x1, (short) 0x2e, (short) 0x0);
        }

        this.second.state = match.code;
    }

    public final byte status()
    {
        if (this.first != null)
        {
            return 0;
        }
        else
        {
            // Returns 0 when first is set, 1 when only second is set, and -1 when neither is set.
            return (byte) (this.second != null ? 0x1 : -0x1);
        }
    }
}
