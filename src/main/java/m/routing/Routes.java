package m.routing;

/**
 * The routes requests are dispatched on.
 */
public final class Routes {
	public static final byte DEFAULT = 0;
}
