package client.gui;

import client.ui.Icon;
import client.ui.Renderer;

/**
 * A panel of the interface: its text, its step, its size, its letter spacing and its icon.
 */
public abstract class Widget {
    public String text;
    public byte step;
    public short width;
    public short height;
    public byte spacing;
    public Icon icon;

    public void render(Renderer g, int x, int y, int z) {
    }

    public final Icon getIcon() {
        return icon;
    }
}
