package s.step;

/**
 * What a step node belongs to: the source its nodes share.
 */
public final class Owner {
	public final String source;

	public Owner(String source) {
		this.source = source;
	}

	public final String getSource() {
		return source;
	}
}
