package m.ui;

import m.layout.Container;

/**
 * The scene: the views before and after the current one, and the containers of the split panes.
 */
public final class Scene {
	public static Scene instance = new Scene();
	/**
	 * Each pane container is built once when the class loads and is shared by every scene.
	 */
	public static Container rootPaneContainer = new Container("root");
	public static Container halfPaneContainer = new Container("half");
	public static Container split1PaneContainer = new Container("split1");
	public static Container split2PaneContainer = new Container("split2");
	public Object previousView, nextView;
}
