package core.steps;

/**
 * Final step bound to a rank; attach either links the node under the rank's entry or falls back to
 * the shared registry.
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
    public final void attach(final Node node, final int slot, final int index, final int extra) {
        this.attachBase(node, slot, index, extra);
        final NodeEntry entry = NodeIndex.findNode(this.rank);
        // Both a found entry and a non-null link are required; otherwise the node is stored in the
        // registry slot chosen by counter modulo registry size.
        if (entry != null && entry.link != null) {
            attachTo(node, entry, slot, index);
        }
        else {
            // No linked entry for this rank: keep the node in the shared registry instead
            LoadingFrames.registry.store(Globals.counter % LoadingFrames.registry.size, slot, index, 0, 3, node);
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
