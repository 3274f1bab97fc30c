package core.steps;

/**
 * The frame count of the game loop and the kinds a step resolves to.
 */
public final class Globals {
    public static int counter;
    public static final Globals settings = new Globals();
    /**
     * Not final, so they can be changed on the shared settings object.
     */
    public int modeOneValue = ResultKind.ADJUSTED;
    public int defaultValue = ResultKind.PLAIN;
}
