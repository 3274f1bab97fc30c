package app.layout;

import app.ui.GameGraphics;
import app.ui.Labels;
import app.ui.Row;

/**
 * A grid of items between a header and an optional footer: its box, the row step (mOffset), the
 * visible height, the cursor row, the scroller and the views over it; the parent helper is laid
 * out under it.
 */
public class BaseLayoutHelper {
	public GridLayoutHelper mParentHelper;
	public final Overlay mOverlay = new Overlay();
	public ItemView mHeaderView = new ItemView("");
	public ItemView mFooterView;
	public final ItemView mScrollBar = new ItemView(null);
	public ViewList mItems = new ViewList();
	public ViewList mChildViews;
	public final Scroller mScroller = new Scroller();
	public int mLeft, mBegin, mWidth = 200, mHeight = 180;
	public int mEnd = 20;
	public int mOffset = 20;
	public int mViewHeight = 140;
	public int mCursorOffset = -1;

	/** Fills the helper's box. */
	public final void prepareState(GameGraphics g) {
		g.setColor(0x3A2A1A);
		g.fillRect(mLeft, mBegin, mWidth, mHeight);
	}

	/** Clips to the items' area. */
	public final void beginClip(GameGraphics g) {
		// The clip starts mEnd below the top, which keeps the header strip outside: by default 20
		// below mBegin, 140 pixels high.
		g.setClip(mLeft, mBegin + mEnd, mWidth, mViewHeight);
	}

	/** Fills the cursor row. */
	public final void layoutCursor(GameGraphics g, int x, int y, int width) {
		g.setColor(0x7A5A2A);
		// The row's y is cursor row times row step minus the scroll: row 3, step 20 and scroll 30
		// give y + 30. At -1 the bar sits one step above y.
		g.fillRect(x, y + mCursorOffset * mOffset - mScroller.mOffset, width, mOffset);
	}

	public final void layoutChild(GameGraphics g, Row item, int x, int y, int index, int width) {
		// index and width are not used and only the scroll moves the text, so y must already hold
		// this row's position.
		Labels.small.invoke(g, item.text, x + 4, y - mScroller.mOffset + 4, 0);
	}

	/**
	 * Drawn over the grid unless hidden: a bar along the helper's top.
	 */
	public static final class Overlay {
		/**
		 * mState equal to mHiddenState (0) means hidden; it starts at 1, shown.
		 */
		public final int mHiddenState = 0;
		public int mState = 1;

		public final void render(GameGraphics g) {
			g.setColor(0x000000);
			// Spans the full screen width from (0, 0), not the helper's own box.
			g.fillRect(0, 0, app.loading.Display.width, 2);
		}
	}

	/** How far the items are scrolled, and how far they can be. */
	public static final class Scroller {
		public int mOffset;
		public int mMaxOffset;
	}
}
