package s.ui;

/**
 * A panel of options by phase: the phase shown, the option selected, its details, and the lines
 * the panel shows; code 7 sets the phase.
 */
public abstract class BasePanel {
	public int phase;
	public Option selection;
	public String details = "";
	public final ElementList resources = new ElementList();

	public void update(int code, int value) {
	}
}
