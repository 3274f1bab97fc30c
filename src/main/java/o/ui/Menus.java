package o.ui;

import javax.microedition.lcdui.Canvas;

import o.game.Screen;
import o.metrics.Metric;
import o.render.GraphicsWrapper;

/**
 * The menu bar: the commands it offers, their mode and title. In mode 2 it is a menu over the
 * game screen: up/down or a tap picks a command, select fires it, the right soft key or a tap
 * outside closes it. A title wider than its place scrolls by as much as its metric overflows.
 */
public final class Menus {
    public static ObjectList defaultMenu = new ObjectList();
    public ObjectList commands;
    public int mode;
    public String title;
    public int focus;
    public Metric label;

    public final void setCommands(ObjectList commands, int mode, String title) {
        this.commands = commands;
        this.mode = mode;
        this.title = title;
        focus = 0;
        label = new Metric(title, title, 0, commands.size(), (short) 0, (byte) mode);
    }

    private int width() {
        // A 240 px screen gives a menu width of 200, and any screen 300 px or wider gives 220.
        return Math.min(260, Screen.width) - 40;
    }

    private int top() {
        // Centres a 20 px title row plus 20 px per command. A height of 320 with 5 commands gives
        // top 100.
        return (Screen.height - 20 - commands.size() * 20) / 2;
    }

    private void fire(int index) {
        // Mode is reset before firing, so a command that opens another menu keeps the mode it
        // sets.
        mode = 0;
        ((Command) commands.get(index)).fire();
    }

    public final void key(int action, int keyCode) {
        if (keyCode == -7) {
            mode = 0;
        } else if (action == Canvas.UP || action == Canvas.DOWN) {
            // Adding size - 1 rather than subtracting 1 keeps the sum non-negative, so UP from 0
            // wraps to the last command. An empty command list makes the modulo throw.
            focus = (focus + (action == Canvas.UP ? commands.size() - 1 : 1)) % commands.size();
        } else if (action == Canvas.FIRE || keyCode == -6) {
            fire(focus);
        }
    }

    public final void press(int px, int py) {
        // Rows start 20 px below the title. With top 100, py 145 gives row 1. Taps on or above the
        // title are rejected by the py check.
        int row = (py - top() - 20) / 20;
        int left = (Screen.width - width()) / 2;
        if (px >= left && px < left + width() && py >= top() + 20 && row < commands.size()) {
            fire(row);
        } else {
            mode = 0;
        }
    }

    /** Draws the menu; frame moves the title of an overflowing label. */
    public final void paint(GraphicsWrapper g, int frame) {
        int left = (Screen.width - width()) / 2;
        int top = top();
        g.setClip(left, top, width(), 20 + commands.size() * 20);
        g.fillColorRect(left, top, width(), 20 + commands.size() * 20, 0x20304A);
        g.fillColorRect(left, top + 20 + focus * 20, width(), 20, 0x40608A);
        // Clips to the title row inside 10 px margins, so the scrolling title cannot spill over
        // the command rows.
        g.setClip(left + 10, top, width() - 20, 20);
        g.setColor(0xFFE080);
        // The title slides left by frame % adjustment px and jumps back every adjustment frames.
        // With adjustment 30, frame 75 shifts it 15 px. If adjustment is not positive, the title
        // stays still.
        Fonts.small.drawString(g, title, left + 10 - (label.adjustment > 0 ? frame % label.adjustment : 0), top + 2, 0);
        // Restores the full menu clip for the command rows.
        g.setClip(left, top, width(), 20 + commands.size() * 20);
        g.setColor(0xFFFFFF);
        for (int i = 0; i < commands.size(); i++) {
            Fonts.regular.drawString(g, ((Command) commands.get(i)).text, left + 10, top + 22 + i * 20, 0);
        }
    }
}
