package s.gui;

/**
 * What a dialog is opened for, by kind.
 */
public final class Host {
	public byte kind;

	public Host(byte kind) {
		this.kind = kind;
	}
}
