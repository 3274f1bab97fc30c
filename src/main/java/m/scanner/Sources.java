package m.scanner;

/**
 * The sources a slot writes from.
 */
public final class Sources {
	public static final byte TEXT = 1;
}
