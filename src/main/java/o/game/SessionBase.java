package o.game;

/**
 * The timing of a session: its state, the pending action and its idle count, the start and end
 * times and the frame shown. The loop ticks the current session.
 */
public class SessionBase {
    public static int currentTime;
    public static int baseTime;
    public static short[][][] offsets;
    /**
     * Built as a Session when the class loads, so current is set before the loop's first tick.
     * Controller.respond writes its state.
     */
    public static Session current = new Session();

    public Object pending;
    public int idleTicks;
    public int state;
    public int startTime;
    public int endTime;
    public boolean ready;
    public int frame;
    public int frameCount;

    public final void updateFrame(int frame, int frameCount) {
        this.frame = frame;
        this.frameCount = frameCount;
    }
}
