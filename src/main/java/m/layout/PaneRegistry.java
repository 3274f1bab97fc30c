package m.layout;

/**
 * The split panes, laid out by RootPane.
 */
public final class PaneRegistry {
	public static Container split1Pane, split2Pane, split3Pane;
}
