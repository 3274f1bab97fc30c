package app.layout;

import app.ui.GameGraphics;
import app.ui.Row;

/**
 * Lays out a grid of items between a header and an optional footer, clipping the item rows to the
 * visible area.
 */
public final class GridLayoutHelper extends BaseLayoutHelper {

    /**
     * The very entry point for a {@link LayoutState} to lay out this helper and its items
     *
     * @param layoutState
     */
    public final void layoutItem(final GameGraphics layoutState) {
        if (mParentHelper != null) {
            // The parent helper is laid out first, so its output is drawn beneath this helper's
            // content.
            mParentHelper.layoutItem(layoutState);
        }
        // While the overlay is in its hidden state nothing of this helper is laid out.
        if (mOverlay.mState == mOverlay.mHiddenState) {
            return;
        }
        mOverlay.render(layoutState);
        prepareState(layoutState);
        mHeaderView.render(layoutState, mHeaderView.mX, mHeaderView.mY);

        int start = mLeft + 20;
        int end = mEnd + mBegin;
        beginClip(layoutState);
        if (mCursorOffset >= 0) {
            layoutCursor(layoutState, start, end - 1, mWidth - 40);
        }
        for (int i = 0; i < mItems.getCount(); i++) {
            // only items that reach into the visible area are laid out
            if (end - mScroller.mOffset + mOffset >= mBegin + mEnd
                    && end - mScroller.mOffset - mOffset <= mBegin + mViewHeight + mEnd) {
                layoutChild(layoutState, (Row) mItems.getItem(i), start, end, i, mWidth - 40);
            }
            // Each row advances by mOffset, so item i sits at mEnd + mBegin + i * mOffset; with
            // mOffset 30, item 2 is 60 below item 0.
            end += mOffset;
        }
        // Clipping ends before the second overlay pass, scrollbar, child views and footer, so
        // these are drawn unclipped.
        GameGraphics.clear();
        GameGraphics.reset();
        mOverlay.render(layoutState);
        // The scrollbar is drawn only when there is something to scroll.
        if (mScroller.mMaxOffset > 0) {
            mScrollBar.render(layoutState);
        }
        if (mChildViews != null) {
            for (int i = 0; i < mChildViews.getCount(); i++) {
                ItemView view;
                (view = (ItemView) mChildViews.getItem(i)).render(layoutState, view.mX, view.mY);
            }
        }
        if (mFooterView != null) {
            mFooterView.render(layoutState, mFooterView.mX, mFooterView.mY);
        }
    }
}
