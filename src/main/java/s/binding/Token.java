package s.binding;

/**
 * A plain token a holder may keep.
 */
public final class Token {
	public String text;

	public Token(String text) {
		this.text = text;
	}
}
