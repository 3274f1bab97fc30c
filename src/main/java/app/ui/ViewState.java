/*
 * Builds one widget for a view state and restores it by picking mode 0 with a reset or mode 1 with
 * a change notice.
 */
package app.ui;

import app.machine.BaseState;
import app.widgets.Widget;

public final class ViewState extends BaseState {
	
	public ViewState(int index) {
		position = index;
		widget = new Widget(WidgetKind.DEFAULT, 0, this);
		// horizontal position of the widget
		int size = position + 22 + (Layout.width - 22) / 2 - Layout.width / 4 * 3 / 2 + Layout.width / 4 * 3;
		// Placement happens only when options are enabled, so a disabled state keeps the widget
		// unplaced.
		if (Options.enabled)
			widget.place(size, Layout.top + 7 + 8, Layout.itemWidth, "");
		firstWidget = widget;
		lastWidget = widget;
	}
	
	@Override
	public final void restoreState(BaseState savedState) {
		if (!Options.enabled) {
			mode = 0;
			applyMode();
			reset();
		} else {
			mode = 1;
			applyMode();
			Notifier.notifyChanged();
		}

		// The base restore runs last, after the chosen mode is applied.
		super.restoreState(savedState);
	}
}
