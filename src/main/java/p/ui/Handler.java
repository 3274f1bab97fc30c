package p.ui;

/**
 * A handler button of a controller: placed at a position and width with a label; a press hands
 * the controller to itself.
 */
public final class Handler {
	public String name, label;
	public int id, x, y, width;
	public boolean placed;
	private final BaseController owner;

	public Handler(String name, int id, BaseController owner) {
		this.name = name;
		this.id = id;
		this.owner = owner;
	}

	public final void place(int x, int y, int width, String label) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.label = label;
		placed = true;
	}

	public final void press() {
		owner.handle(owner);
	}
}
