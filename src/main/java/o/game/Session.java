/*
 * Keeps a session's timing and idle expiry: tick shifts startTime and endTime by fixed amounts in
 * states 1 and 3, and checkExpiry settles a pending action by state once idle too long.
 * resetTimers and setTimes overwrite both times, while cinitclone builds the static offsets table
 * and clears drops it.
 */
package o.game;

public class Session
    extends SessionBase
{
    // Once the idle counter passes 120, the pending action is settled and the state goes back to 0.
    public final void checkExpiry()
    {
        if (this.pending != null && GameState.mode != 4 && this.idleTicks > 120)
        {
            // States 1 and 3 only set ready and keep pending and idleTicks; any state other than 1
            // to 4 goes straight to the reset below.
            switch (this.state) {
                case 1:
                case 3:
                    markReady();
                    break;
                case 2:
                case 4:
                    updateFrame(7, 7);
                    this.pending = null;
                    this.idleTicks = 0;
            }
            this.state = 0;
        }
    }

    public void resetTimers()
    {
        this.startTime = currentTime;
        this.endTime = baseTime;
    }

    public void markReady()
    {
        this.ready = true;
    }

    public void tick()
    {
        if (this.state == 1)
        {
            // Example: currentTime 100 and baseTime 50 give start 76 and end 38 here, while state
            // 3 gives 76 and 62.
            this.startTime = currentTime - 24;
            this.endTime = baseTime - 12;
            return;
        }
        if (this.state == 3)
        {
            this.startTime = currentTime - 24;
            this.endTime = baseTime + 12;
        }
    }

    public void setTimes(int start, int end)
    {
        this.startTime = start;
        this.endTime = end;
    }

    public final Profile lookup()
    {
        // Gives null whenever the current connection is not open.
        if (Connection.current.isOpen())
        {
            return ProfileStore.active;
        }
        return null;
    }

    public static void cinitclone()
    {
        // Six groups, each holding three two-value pairs.
        offsets = new short[][][] { new short[][] { new short[] { 4, 11 }, new short[] { 16, 10 }, new short[] { 24, 10 } }, new short[][] { new short[] { 9, 9 }, new short[] { 16, 7 }, new short[] { 23, 8 } }, new short[][] { new short[] { 11, 9 }, new short[] { 20, 8 }, new short[] { 16, 7 } }, new short[][] { new short[] { 7, 9 }, new short[] { 15, 13 }, new short[] { 24, 10 } }, new short[][] { new short[] { 11, 11 }, new short[] { 16, 9 }, new short[] { 21, 12 } }, { new short[] { 10, 11 }, new short[] { 17, 10 }, new short[] { 23, 12 } } };
    }

    public static void clears()
    {
        offsets = null;
    }
}
