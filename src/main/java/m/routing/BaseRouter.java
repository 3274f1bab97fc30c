package m.routing;

/**
 * The base of the channel router: the current endpoint and the router's state.
 */
public class BaseRouter {
	public static Endpoint current;
	public int state;
}
