package p.scheduling;

import java.util.Timer;

import p.net.Connection;

/**
 * The action the cancel task runs once: the network session connects again to the address it had.
 */
public final class DelayedAction {
	/** Connects again after the given time. */
	public static void after(long millis) {
		// Each call makes its own timer, so calls add up rather than replace one another.
		Timer timer = new Timer();
		timer.schedule(new TimerCancelTask(timer), millis);
	}

	public static void execute() {
		Connection connection = Connection.getInstance();
		// Reconnects to whatever address the connection holds when the timer fires.
		connection.connect(connection.address);
	}
}
