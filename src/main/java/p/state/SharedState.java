/*
 * Keeps one shared instance in inst, created during class loading and replaced by each initStatics
 * call.
 */
package p.state;

import p.Static;

public final class SharedState extends StateBase
{
	public static SharedState inst;
	private IntegrityCheck integrity = new IntegrityCheck();
	private int counter = 0;
	private CacheStore cacheV5 = new CacheStore();

	static
	{
		Static.regClass(15);
		initStatics();
	}


	public static void initStatics()
	{
		// Each call replaces the previous instance, so its counter and cache start fresh.
		inst = new SharedState();
	}
}
