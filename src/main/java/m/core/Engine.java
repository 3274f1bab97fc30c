package m.core;

import m.render.Painter;
import m.ui.Screen;

/**
 * Runs the output callback; its statics are the frame counter and line height the windows use.
 */
public class Engine {
    public static int lineHeight = 14;
    public static int frameCount;

    private OutputCallback callback = Callbacks.create();
    protected Output output;

    public final void run() {
        // Output is null until reset has been called, so run passes null to the callback before
        // then.
        callback.onOutput(output);
    }

    public final void reset(byte step) {
        output = new Output(step);
    }

    /** Fills the screen behind a window. */
    public static void paintBackground(Painter g) {
        g.fillRectColored(0, 0, Screen.width, Screen.height, 0x1B2E4A);
    }
}
