package p.screens;

/**
 * The text colours of active and inactive entries.
 */
public final class Styles {
	/**
	 * White for active entries and grey for inactive ones.
	 */
	public int active = 0xFFFFFF;
	public int inactive = 0x808080;
}
