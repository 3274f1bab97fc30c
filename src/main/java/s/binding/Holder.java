package s.binding;

public final class Holder {
	public Token token;
	public Link link;

	public final void setToken(final Token token) {
		this.token = token;
		link = null;
	}

	/**
	 * Holds a token or a link, never both: storing the link clears the token, so sign() then
	 * reports 1.
	 */
	public final void setLink(final Link link, final short weight) {
		this.link = link;
		link.weight = weight;
		token = null;
		final Result result;
		// When the lookup's state is 2, the link is updated before its offset is taken from the
		// result.
		if ((result = Result.find(link.key)).state == 2) link.update(
				(byte) 1,
				(short) 46, (short) 0);
		link.offset = result.value;
	}

	// 0 while a token is held, otherwise 1 with a link and -1 without one.
	public final byte sign() {
		if (token != null) return 0;
		return (byte) (link != null ? 1 : -1);
	}
}
