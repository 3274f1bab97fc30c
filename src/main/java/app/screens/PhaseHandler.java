/*
 * Hit-tests the pointer against a column of entry rows, updating the hovered row and selection
 * before the child flushes and the base refresh runs.
 */
package app.screens;

import app.entries.Entries;

public final class PhaseHandler
		extends BaseHandler {
	@Override
	public final void refresh() {
		int start = FRAME_BASE + 22
				- Limits.UNIT / 2;
		// keep the column inside the visible area, centring it vertically when it would overflow
		int base = Limits.ITEMS + 36
				- Limits.UNIT / 2;
		if (base + Entries.count() * Limits.UNIT
				> Limits.ITEMS + Limits.HEIGHT)
			base = Limits.ITEMS + Limits.HEIGHT / 2
					- Entries.count() * Limits.UNIT / 2;
		int width = Limits.UNIT;
		if (Input.inside(start, base
				, width, width * Entries.count())) {
			// row under the pointer
			int index = (Input
					.mouseY - base) / Limits.UNIT;
			if (index >= 0 && index < Entries.count()
			) {
				// Marks the pointer as consumed by this column.
				Input.unclaimed = false;
				if (index != hovered) {
					hovered = index;
					hoverChanged();
					child.commit();
				}
				if (!BaseHandler.isEmpty()) {
					BaseHandler.select((byte) 1);
				}
			}
		}
		if (child != null) {
			child.flush();
		}
		super.refresh();
	}
}
