package m.motion;

/**
 * Holds the Range that is moving.
 */
public final class RangeHolder {
	public Range range;
}
