package k.range;

public final class StepRange extends AbstractRange {

	public StepRange(short first, short last, String label, String text) {
		this.first = first;
		this.last = last;
		this.mode = 107;
		this.label = label;
		this.text = text;
		// The title starts out equal to the label.
		this.title = label;
	}

	@Override
    public final void apply(Sequence other,
                      int from, int to, int weight) {

        // This runs before either path, so the range is always applied first.
        applyRange(other,
        		from, to, weight);

        Node contour;
        // A registered node is used only when it has a successor; otherwise control falls through
        // to the shared queue.
        if ((contour = Registry.lookup(last))
                != null &&
                contour.next != null) {
            applyNode(other, contour, from, to);
            return;
        }

        // nothing registered for this id: fall back to the shared queue
        RenderQueue.queue.pushRange(Globals.tick
                % RenderQueue.queue.length,
                from, to, 0, 3, other);
    }

    @Override
	public final Chain withStep(byte transform) {

		Chain target = new Chain();

		if (this.variant == 1) {

			target.setFirst(Globals.styles.primary);
		} else {

			target.setFirst(Globals.styles.secondary);
		}

		return target;
	}

}
