package o.ui;

import o.game.Screen;
import o.render.GraphicsWrapper;

/**
 * A window centred on the game screen: a title, its content, and a bar of commands along the
 * bottom that a press fires.
 */
public class GameShell {
    public byte style;
    public ShellContext context;
    public String title;
    public int x;
    public int y;
    public int width;
    public int height;
    public ObjectList buttonBar = new ObjectList();
    public Object selection;
    public int detailOffset = 25;
    private ObjectList bar;

    public GameShell() {
    }

    public GameShell(byte style, ShellContext context, String title, int width, int height) {
        this.style = style;
        this.context = context;
        this.title = title;
        this.width = width;
        this.height = height;
        x = (Screen.width - width) / 2;
        y = (Screen.height - height) / 2;
    }

    public final void placeComponent(int slot, ObjectList bar) {
        this.bar = bar;
    }

    public void buttonClicked(int id, int arg) {
    }

    public void show() {
        Dialogs.active = this;
    }

    public final void close() {
        if (Dialogs.active == this) {
            Dialogs.active = null;
        }
    }

    public final void paint(GraphicsWrapper g) {
        g.setClip(x, y, width, height);
        g.fillColorRect(x, y, width, height, 0x3A2410);
        g.setColor(0xE8C890);
        g.drawRect(x, y, width - 1, height - 1);
        Fonts.title.drawString(g, title, x + width / 2, y + 2, 17);
        paintContent(g);
        for (int i = 0; bar != null && i < bar.size(); i++) {
            int w = width / bar.size();
            g.setColor(0xE8C890);
            g.drawRect(x + i * w, y + height - 20, w - 1, 19);
            Fonts.regular.drawString(g, ((Command) bar.get(i)).text, x + i * w + w / 2, y + height - 18, 17);
        }
    }

    public void paintContent(GraphicsWrapper g) {
    }

    /** A press in the bar fires the command under it. */
    public void press(int px, int py) {
        if (bar != null && bar.size() > 0 && px >= x && px < x + width && py >= y + height - 20 && py < y + height) {
            ((Command) bar.get((px - x) * bar.size() / width)).fire();
        }
    }
}
