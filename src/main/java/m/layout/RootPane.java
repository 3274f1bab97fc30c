package m.layout;

/**
 * Lays out the root pane: makes the three split panes.
 */
public final class RootPane {
	public static void layout() {
		// Each call replaces all three panes with new containers.
		PaneRegistry.split1Pane = new Container("split1");
		PaneRegistry.split2Pane = new Container("split2");
		PaneRegistry.split3Pane = new Container("split3");
	}
}
