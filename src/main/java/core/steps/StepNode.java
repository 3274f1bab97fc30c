package core.steps;

/**
 * Final step bound to a rank; attach draws the rank's entry on the node or, while it has none, the
 * current loading frame.
 */
public final class StepNode extends BaseStep
{
    public StepNode(final short code, final short rank, final String title, final String summary) {
        super();
        this.code = code;
        this.rank = rank;
        this.weight = 107;
        this.title = title;
        this.summary = summary;
        this.altTitle = title;
    }
    
    @Override
    public final void attach(final Node node, final int x, final int y, final int extra) {
        this.attachBase(node, x, y, extra);
        final NodeEntry entry = NodeIndex.findNode(this.rank);
        // Both a found entry and a non-null link are required; otherwise the loading frame chosen by
        // counter modulo frame count is drawn.
        if (entry != null && entry.link != null) {
            attachTo(node, entry, x, y);
        }
        else {
            // No linked entry for this rank: draw the shared loading frame instead
            Registry.shared.draw(Globals.counter % Registry.shared.count, x, y, 0, 3, node);
        }
    }
    
    @Override
    public final StepOutput forStep(final byte b) {
        final StepOutput output = new StepOutput();
        // Mode 1 selects modeOneValue; every other mode uses defaultValue. The byte argument is
        // ignored.
        if (mode == 1) {
            output.configure(Globals.settings.modeOneValue);
        }
        else {
            output.configure(Globals.settings.defaultValue);
        }
        return output;
    }
}
