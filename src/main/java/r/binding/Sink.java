package r.binding;

/**
 * Where an assignment goes: its key, level and tag.
 */
public final class Sink {
	public String key;
	public short level;
	public String tag;
	public byte kind;
	public short code;
	public short value;

	public Sink(String key) {
		this.key = key;
	}

	/**
	 * These are set apart from the key; level and tag are not set here.
	 */
	public final void init(byte kind, short code, short value) {
		this.kind = kind;
		this.code = code;
		this.value = value;
	}
}
