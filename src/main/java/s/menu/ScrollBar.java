package s.menu;

/**
 * The scroll bar of the list shown: its place, height and colour.
 */
public final class ScrollBar {
	public static int x, y, height, color;

	public static void setup(int x, int y, int height, int color) {
		ScrollBar.x = x;
		ScrollBar.y = y;
		ScrollBar.height = height;
		ScrollBar.color = color;
	}
}
