package s.tiles;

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

    public final void place(Canvas target, int x, int y, int z) {
        pendingHeight = height;
        // A height of -1 is rendered as 0.
        if (height == -1) {
            pendingHeight = 0;
        }

        Renderer.render(target, pendingHeight, state, x, y);
    }

    public final Grid create(byte step) {
        final Grid grid = new Grid();

        // Only when both pending and ready are zero does the grid get the primary asset.
        if (pending == 0 && ready == 0) {
            grid.attach(Assets.PRIMARY);
        } else {
            grid.attach(Assets.SECONDARY);
        }

        return grid;
    }
}
