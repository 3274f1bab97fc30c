package p.engine;

import p.motion.MathUtil;

public final class OptionSelector
        extends BaseRunner {

    public final void run() {
        if (phase
                == 0) {
            // Remember the selection so a step can be detected and handled once, after both key
            // checks.
            int mark = selection;
            // keys 1 and 3 step the selection, keys 0 and 2 confirm it
            if (GameCanvas.keyPressed[1]) {
                selection--;
                GameCanvas.clearKey(1);
            } else if (GameCanvas.keyPressed[3]) {
                selection++;
                GameCanvas.clearKey(3);
            }
            if (GameCanvas.keyPressed[0]
                    || GameCanvas.keyPressed[2]) {
                phase = 1;
                child.reset();
                GameCanvas.clearKey(0);
                GameCanvas.clearKey(2);
            }
            if (mark != selection) {
                Scroll.offset = 0;
                // Wrap only after the step, so going below 0 or past the last option lands on the
                // other end.
                selection = MathUtil.wrap(selection,
                        Options.count()
                        - 1, true);
                onSelectionChanged();
                refreshItems();
                child.reset();
            }
        } else {
            if (child
                    != null) {
                child.run();
            }
            // Phase is checked again because child.run may have set it back to 0.
            if (phase
                    == 0) {
                refreshItems();
            }
        }
        super.run();
        afterRun();
    }
}
