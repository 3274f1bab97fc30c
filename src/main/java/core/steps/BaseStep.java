package core.steps;

/**
 * A cell bound to a rank, drawn on a Node: its background, then its entry's link.
 */
public abstract class BaseStep {
    public short code;
    public short rank;
    public int weight;
    public String title;
    public String summary;
    public String altTitle;
    public byte mode;

    public abstract void attach(Node node, int x, int y, int extra);

    public abstract StepOutput forStep(byte b);

    public final void attachBase(Node node, int x, int y, int extra) {
        // extra 0 draws the plain cell; any other value draws the selected one.
        node.place(extra == 0 ? "cell" : "selected cell", x, y);
    }

    public final void attachTo(Node node, NodeEntry entry, int x, int y) {
        // entry must not be null; NodeIndex.findNode gives null for an unknown rank.
        node.place(entry.link, x, y);
    }
}
