package s.core;

/**
 * Forwards a frame to its session only when it matches the shared ROOT frame's kinds and the level
 * is 101.
 */
public final class FrameDispatcher
        extends BaseDispatcher {

    public final void dispatch(Connection x,
                               Frame f,
                               int off, int end) {
        // Forward only when the frame matches the current root frame at level 101.
        if (BaseDispatcher.ROOT != null
                && f.kindA == BaseDispatcher.ROOT.kindA
                && f.kindB == BaseDispatcher.ROOT.kindB
                && level == 101) {
            // The null check on ROOT comes first, so a missing root frame drops the frame instead
            // of throwing.
            x.dispatch(TABLE.buffer,
                    off, end, 40);
        }
    }
}
