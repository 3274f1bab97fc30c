package m.model;

public final class Holder
{
    public Alpha first;
    public Beta second;

    public final void reset(Alpha content)
    {
        this.first = content;
        this.second = null;
    }

    /**
     * Stores content before setting its level, so a null content throws there; first is cleared so
     * exactly one of first and second stays set.
     */
    public final void reset(Beta content, short level)
    {
        this.second = content;
        this.second.level = level;
        this.first = null;

        Match match = Match.find(content.key);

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
