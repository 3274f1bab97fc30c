package core.steps;

/**
 * The shared loading frames drawn while a step has nothing of its own.
 */
public final class Registry {
    public static final Registry shared = new Registry();
    public Object[] frames = { "frame0", "frame1", "frame2", "frame3" };
    public int count = frames.length;

    public final void draw(int frame, int x, int y, int transform, int anchor, Node node) {
        // frame must be 0 to count - 1; transform and anchor are not passed to the node.
        node.place(frames[frame], x, y);
    }
}
