package m.layout;

import m.game.TitleBar;
import m.ui.Scene;
import m.ui.Screen;

public final class PhaseSplitter extends PhaseBase {

    /**
     * Centres the panel on the screen and creates its four segments.
     */
    public PhaseSplitter() {
        // Division binds first, so this is centerX minus half the panel width, the panel's left
        // edge.
        panelLeft = Screen.centerX
                - panelWidth
                / 2;
        // Adding half the title bar height shifts the vertical centre down so panel and title bar
        // together stay centred.
        panelTop = Screen.centerY
                - panelHeight
                / 2
                + TitleBar.height
                / 2;
        // Rows start 78 below panelTop.
        rowsTop = panelTop
                + 78;
        // Segment indices run 0 to 3 in this order.
        leftPane = new Segment(Scene.rootPaneContainer,
                0, this);
        rightPane = new Segment(Scene.halfPaneContainer,
                1, this);
        bottomPane = new Segment(Scene.split1PaneContainer,
                2, this);
        centerPane = new Segment(Scene.split2PaneContainer,
                3, this);
        // Any missing split pane triggers a fresh layout of the root pane.
        if (PaneRegistry.split1Pane
                == null
                || PaneRegistry.split2Pane
                == null
                || PaneRegistry.split3Pane
                == null) {
            RootPane.layout();
        }
    }
}
