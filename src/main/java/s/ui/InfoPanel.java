/*
 * Handles panel update code 7 by applying a new phase, unless -1, and rebuilding its Option with
 * the default style; the no-argument update shows the phase's selection details in a message box.
 */
package s.ui;

public final class InfoPanel
        extends BasePanel {

    public final void update(int code,
            int value) {
        if (code == 7) {
            // -1 keeps the current phase
            if (value != -1) {
                phase = value;
            }
            // Runs even when value is -1, so the current phase is rebuilt.
            Option option = (Option) Owner.update(phase);
            new Builder(resources,
                    option)
                    .update(View.defaultStyle);
        }
        // Every code, including 7, still reaches the base panel.
        super.update(code,
                value);
    }

    public final void update() {
        // A zero result returns early and leaves selection unchanged.
        if (Owner.update()
                == 0) {
            return;
        }
        selection = (Option) Owner.update(phase);
        if (selection
                != null) {
            SelectionBox box;
            (box = new SelectionBox())
                    .update(details);
            View.messages.show(box,
                    2, "Thông tin");
        }
    }
}
