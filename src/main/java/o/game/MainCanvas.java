package o.game;

import javax.microedition.lcdui.Graphics;

import o.core.InputHelper;
import o.core.Worker;
import o.phases.Messages;
import o.render.GraphicsWrapper;
import o.render.Level;
import o.ui.Assets;
import o.ui.Dialogs;
import o.ui.GameShell;

/**
 * The game screen: each frame steps the pointer worker, then paints the interface backdrop, the
 * open window and the message box; a press goes to the open window.
 */
public final class MainCanvas extends GameCanvas {
    /** Frames the loop has stepped. */
    public static int frames;

    public MainCanvas() {
        Screen.width = getWidth();
        Screen.height = getHeight();
        Level.current = new Level((Screen.width + 23) / 24, (Screen.height + 23) / 24);
    }

    protected final void update() {
        frames++;
        if (Worker.current != null) {
            Worker.current.processAfterReset();
        }
    }

    public final void paint(Graphics g) {
        GraphicsWrapper wrapper = new GraphicsWrapper();
        wrapper.g = g;
        wrapper.setClip(0, 0, Screen.width, Screen.height);
        wrapper.fillColorRect(0, 0, Screen.width, Screen.height, 0x1B2E4A);
        if (Assets.demoBg != null) {
            wrapper.drawImage(Assets.demoBg.first, halfOriginX, halfOriginY, Graphics.HCENTER | Graphics.VCENTER);
        }
        GameShell window = Dialogs.active;
        if (window != null) {
            // darkens all around the window
            wrapper.drawFrame(window.x, window.y, window.width, window.height, 0x000000);
            window.paint(wrapper);
        }
        if (Messages.current != null && Messages.current.visible) {
            Messages.current.paint(wrapper);
        }
    }

    protected final void onPress(int x, int y) {
        InputHelper.press(x, y);
        if (Dialogs.active != null) {
            Dialogs.active.press(x, y);
        }
    }

    protected final void onDrag(int x, int y) {
    }

    protected final void onRelease(int x, int y) {
    }
}
