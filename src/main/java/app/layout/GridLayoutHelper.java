/*
 * Draws a grid panel on top of its parent helper's drawing, and does nothing further when the
 * overlay is in its hidden state. It renders the overlay and header, then the clipped, scrolled
 * rows and cursor, and then the overlay again, the scroll bar, the child views and the footer over
 * them.
 */
package app.layout;

import app.ui.GameGraphics;
import app.ui.Row;

public final class GridLayoutHelper extends BaseLayoutHelper {

    /**
     * Lays out this helper and its items, after its parent helper.
     */
    public final void layoutItem(final GameGraphics g) {
        if (mParentHelper != null) {
            mParentHelper.layoutItem(g);
        }
        if (mOverlay.mState == mOverlay.mHiddenState) {
            return;
        }
        mOverlay.render(g);
        prepareState(g);
        mHeaderView.render(g, mHeaderView.mX, mHeaderView.mY);

        // A 20 px inset on the left, with a row width of mWidth - 40, leaves a 20 px margin on
        // each side.
        int x = mLeft + 20;
        int y = mEnd + mBegin;
        beginClip(g);
        if (mCursorOffset >= 0) {
            layoutCursor(g, x, y - 1, mWidth - 40);
        }
        // Each row moves y down by mOffset, and the visibility test allows one row of slack on
        // each side.
        for (int i = 0; i < mItems.getCount(); i++) {
            // only items that reach into the visible area are laid out
            if (y - mScroller.mOffset + mOffset >= mBegin + mEnd
                    && y - mScroller.mOffset - mOffset <= mBegin + mViewHeight + mEnd) {
                layoutChild(g, (Row) mItems.getItem(i), x, y, i, mWidth - 40);
            }
            y += mOffset;
        }
        // Clearing the clip before these calls lets the overlay, scroll bar and child views draw
        // outside the row area.
        GameGraphics.clear();
        GameGraphics.reset();
        mOverlay.render(g);
        if (mScroller.mMaxOffset > 0) {
            mScrollBar.render(g);
        }
        if (mChildViews != null) {
            for (int i = 0; i < mChildViews.getCount(); i++) {
                ItemView view;
                (view = (ItemView) mChildViews.getItem(i)).render(g, view.mX, view.mY);
            }
        }
        if (mFooterView != null) {
            mFooterView.render(g, mFooterView.mX, mFooterView.mY);
        }
    }
}
