package s.core;

/**
 * A frame dispatcher: the shared ROOT frame it matches against, the table whose buffer it sends,
 * and its level.
 */
public abstract class BaseDispatcher {
	/**
	 * Static, so every dispatcher shares the same ROOT and TABLE.
	 */
	public static Frame ROOT;
	public static Frame TABLE;
	public int level;
}
