package app.worker;

/**
 * A download worker: whether it is ready and has work pending, its close button's place and
 * delay, and the pointer monitor over that button; the current and next workers and their count
 * are shared.
 */
public abstract class AbstractWorker {
	/**
	 * Static, so one flag for every worker; Runner sets it.
	 */
	public static boolean ready;
	public static int counter;
	public static Worker current;
	public static Worker next;
	public boolean pending;
	/**
	 * Each worker has its own timer and monitor, built with it.
	 */
	public final WorkTimer timer = new WorkTimer();
	public final Monitor monitor = new Monitor();
}
