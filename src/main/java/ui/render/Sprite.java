package ui.render;

/**
 * The item a card shows.
 */
public final class Sprite {
	public Model model;

	/**
	 * Stores the model reference as given, and null is kept too.
	 */
	public Sprite(Model model) {
		this.model = model;
	}
}
