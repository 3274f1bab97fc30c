/*
 * Creates one handler placed from the phase offset and the layout, and uses it as both tracker and
 * focus; handle sets the counter and either releases or opens the overlay by the global enabled
 * flag, then defers to the base controller.
 */
package p.ui;

import p.core.Settings;
import p.engine.Layout;

public final class PhaseController extends BaseController {

    public PhaseController(int offset) {
        phase = offset;
        handler = new Handler(Info.NAME, 0, this);
        // x position of the handler, derived from the phase offset and the layout width
        int x = phase
                + 22
                + (Layout.width - 22) / 2
                - Layout.width / 4 * 3 / 2
                + Layout.width / 4 * 3;
        // For width 400 and offset 0, x = 22 + 189 - 150 + 300 = 361, with each division
        // truncating.
        if (Settings.enabled) {
            handler.place(x, Layout.top + 7 + 8, Layout.rowWidth, "");
        }
        tracker = handler;
        focused = handler;
    }

    @Override
    public final void handle(BaseController controller) {
        if (!Settings.enabled) {
            counter = 0;
            refresh();
            release();
        } else {
            counter = 1;
            refresh();
            Overlay.open();
        }
        super.handle(controller);
    }
}
