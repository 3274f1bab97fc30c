package s.ui;

/**
 * Writes an option's label into a panel's lines, in a style.
 */
public final class Builder {
	private final ElementList lines;
	private final Option option;

	public Builder(ElementList lines, Option option) {
		this.lines = lines;
		this.option = option;
	}

	public final void update(int style) {
		// The lines are cleared even when there is no option, so the panel then shows nothing. The
		// style is not used.
		lines.clear();
		if (option != null) {
			lines.add(option.label);
		}
	}
}
