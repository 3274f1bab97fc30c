package o.steps;

/**
 * Runs a step in a context.
 */
public final class StepExecutor {
    /**
     * Overwrites all four fields, so nothing from an earlier call survives in context.
     */
    public static void advance(Context context, short end, byte mode, int first, int second) {
        context.end = end;
        context.mode = mode;
        context.first = first;
        context.second = second;
    }
}
