package o.core;

/**
 * What the pointer worker keeps: the worker on screen and the next one, its mode, and whether it is
 * active or busy.
 */
public class WorkerBase {
    /**
     * These are statics, so one worker pair exists for the whole program.
     */
    public static Worker current;
    public static Worker pending;
    public static int mode;
    public static boolean active;
    public static boolean busy;
}
