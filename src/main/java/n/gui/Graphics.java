package n.gui;

/**
 * One row of a panel's list: its title, index (negative for none), state mode and detail.
 */
public final class Graphics {
	public String title, detail;
	public int index;
	public byte mode;

	/**
	 * The values are kept as given; a null detail shows as empty through Labels.format.
	 */
	public Graphics(String title, int index, byte mode, String detail) {
		this.title = title;
		this.index = index;
		this.mode = mode;
		this.detail = detail;
	}
}
