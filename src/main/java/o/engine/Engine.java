package o.engine;

import o.common.Config;
import o.metrics.Scheduler;
import o.steps.Context;
import o.steps.Stepper;

/**
 * The game engine: the frame time of the canvas loop, and whether the game has been started. Once
 * started it runs a step a second, each named by the next code of Config.codes; the step of the
 * last code ends at -1, so the next one is the first again.
 */
public final class Engine {
    private static final Engine instance = new Engine();
    public int frameMillis = 50;
    public boolean running;
    /** Where the steps run: end is the index of the next code. */
    public final Context context = new Context();
    /** The step last run, or null. */
    public Stepper step;

    public static Engine getInstance() {
        return instance;
    }

    public final void start() {
        // Calling start again while running does not schedule a second chain of steps.
        if (!running) {
            running = true;
            Scheduler.schedule(1000);
        }
    }

    public final void step() {
        // context.end must index into Config.codes; if codes is empty this throws.
        int at = context.end;
        // Only the last code gets next -1 and flag 0x67. For example, with 3 codes the step at 2
        // gets next -1 and the step at 1 gets next 2.
        boolean last = at + 1 == Config.codes.length;
        step = new Stepper((short) at, (short) (last ? -1 : at + 1), Config.codes[at], (byte) (last ? 0x67 : 0));
        step.runStep(context, at, Config.codes.length, 0);
        // Each step schedules the next a second later, so the chain stops if runStep throws.
        Scheduler.schedule(1000);
    }
}
