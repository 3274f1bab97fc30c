package k.range;

import k.data.Globals;
import k.graphics.ImageHolder;
import k.render.GraphicsWrapper;
import k.render.ResourceCache;
import k.step.Sprites;
import k.time.GameTime;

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
    public final void apply(GraphicsWrapper target,
                      int x, int y, int weight) {

        // This runs before either path, so the range is always applied first.
        applyRange(target,
        		x, y, weight);

        ImageHolder holder;
        // The cached image is used only when it has loaded; otherwise control falls through
        // to the shared sprite sheet.
        if ((holder = ResourceCache.getById(last, ResourceCache.sharedStore, (short) 4500))
                != null &&
                holder.image != null) {
            applyNode(target, holder, x, y);
            return;
        }

        // nothing loaded for this id: fall back to the shared sprite sheet
        Sprites.shared.drawFrame(GameTime.frame
                % Sprites.shared.frameCount,
                x, y, 0, 3, target);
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
