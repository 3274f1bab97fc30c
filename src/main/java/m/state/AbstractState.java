package m.state;

/**
 * The base of the clock-driven state: the mode code, its sub-code and step, the animated target,
 * and the cached entries.
 */
public class AbstractState {
	public static TargetState current;
	public static StateEntry cache1, cache2, cache3, cache4, cache5, cache6, cache7, cache8, cache9, cache10;
	public int code, subCode, step;
}
