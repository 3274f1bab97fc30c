package n.gui;

import n.Static;
import n.app.Screen;
import n.app.Session;
import n.game.Assets;
import n.game.Fonts;
import n.graphics.Painter;

public final class DialogPanel extends BasePanel {
    private Handler firstHandler = new Handler(Templates.primary, 0, this);
    private Handler secondHandler = new Handler(Templates.secondary, 1, this);
    public static Buffer sharedTemplate;
    public static boolean loaded;
    public static DialogPanel cache;

    public DialogPanel(Buffer parent, String title) {
        super((byte) -4, parent, title, 180, 180);
        container.initLayout();
        // When the static flag is set, the first handler's target is swapped to the highlighted
        // template before it is added to the container.
        if (loaded) {
            this.firstHandler.target = Templates.highlighted;
        }
        selected = null;
        container.add(this.firstHandler);
        container.add(this.secondHandler);
        setContent(0, container);
    }

    public final void onAction(int action, int value) {
        // Action 0 sets the session state to 1, action 1 sets it to 2 and then updates the current
        // screen, and any other action goes to the superclass.
        switch (action) {
            case 0:
                Session.current().setState((byte) 1);
                return;
            case 1:
                Session.current().setState((byte) 2);
                Screen.current.update();
                return;
            default:
                super.onAction(action, value);
                return;
        }
    }

    public final void drawFrame(Painter canvas, Graphics graphics, int x, int y, int width, int height) {
        String title = graphics.title;
        // The index is appended only when non-negative, so title "Save" with index 3 becomes "Save
        // - 3", while index -1 leaves "Save".
        if (graphics.index >= 0) {
            title = title + " - " + graphics.index;
        }
        canvas.drawImage(Assets.frame, x + 8, y + 6, 3);
        // Mode 1 overlays icon frame 2 and mode 2 overlays icon frame 1, at the base frame's
        // offset; other modes draw only the base frame.
        if (graphics.mode == 1) {
            Assets.icons.drawFrame(2, x + 8, y + 6, 0, 3, canvas);
        }
        if (graphics.mode == 2) {
            Assets.icons.drawFrame(1, x + 8, y + 6, 0, 3, canvas);
        }
        Assets.drawTitle(canvas, title, x + 20, y);
        Fonts.font.drawText(canvas, Labels.format(graphics.detail), x + indent, y + 17, 0);
    }

    public static void cinitclone() {
        sharedTemplate = new Buffer((byte) 0);
        loaded = false;
    }

    /**
     * Unlike cinitclone, this leaves sharedTemplate null and also drops the cache.
     */
    public static void clears() {
        sharedTemplate = null;
        loaded = false;
        cache = null;
    }

    static {
        Static.regClass(37);
        cinitclone();
    }
}
