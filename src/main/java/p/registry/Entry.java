package p.registry;

/**
 * An entry of the registry, processed each world tick unless removed or disabled.
 */
public class Entry {
	public byte kind;
	public boolean removed, disabled;
	public int processed;

	public Entry(byte kind) {
		this.kind = kind;
	}

	public void process() {
		processed++;
	}
}
