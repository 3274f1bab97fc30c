package m.phase;

/**
 * The label a phase change shows: its text, kind and owner.
 */
public final class PhaseLabel {
	public final String text;
	public final int kind;
	public final Object owner;
	public String message;

	public PhaseLabel(String text, int kind, Object owner) {
		this.text = text;
		this.kind = kind;
		this.owner = owner;
	}
}
