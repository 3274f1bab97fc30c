package p.engine;

public final class PhaseRunner
        extends BaseRunner {

    public final void run() {
        if (phase
                == 0) {
            // Remember the selection so a step can be detected and handled once, after both key
            // checks.
            int mark = selection;
            // keys 1 and 3 step the selection, keys 0 and 2 confirm it
            if (Input.isPressed(1)) {
                selection--;
                Input.release(1);
            } else if (Input.isPressed(3)) {
                selection++;
                Input.release(3);
            }
            if (Input.isPressed(0)
                    || Input.isPressed(2)) {
                phase = 1;
                child.reset();
                Input.release(0);
                Input.release(2);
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
