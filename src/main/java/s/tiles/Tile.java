package s.tiles;

import s.gfx.GraphicsWrapper;
import s.ui.Graphic;
import s.ui.Sprites;

public final class Tile extends Shape {
    private byte state = 0;

    public Tile(short width, short height, String label, byte step) {
        this.width = width;
        this.height = height;
        this.step = step;

        this.label = label;
        this.title = label;

        // A step of 103 starts the tile in state 5; any other step starts it in state 0.
        if (step == 103) {
            state = 5;
        } else {
            state = 0;
        }
    }

    public final void place(GraphicsWrapper target, int x, int y, int z) {
        pendingHeight = height;
        // A height of -1 is rendered as 0.
        if (height == -1) {
            pendingHeight = 0;
        }

        Renderer.render(target, pendingHeight, state, x, y);
    }

    public final Graphic create(byte step) {
        final Graphic graphic = new Graphic();

        // Only when both pending and ready are zero does the graphic get the primary asset.
        if (pending == 0 && ready == 0) {
            graphic.setImage(Sprites.active);
        } else {
            graphic.setImage(Sprites.inactive);
        }

        return graphic;
    }
}
