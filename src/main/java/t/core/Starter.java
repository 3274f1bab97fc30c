package t.core;

public final class Starter implements Runnable {

	private Task task;
	
	Starter(Task task) {		
		this.task = task;
	}
	
	// Waits before launching, then runs the pending state once and resets its flags.
	@Override public final void run() {
		try {
			// Sleep interruption is swallowed, so an interrupt only shortens the 20 second wait
			// and the check below still runs.
			Thread.sleep(20 * 1000);
		} catch (InterruptedException e) { }
		if(task.state.pending) {
			try {
				Launcher.create(task.state).start();
			} catch (Exception e) { }
			// Flags are cleared and the callback fires even when create or start threw.
			Launcher.launched = true;
			task.state.pending = false;
			task.state.running = false;
			Launcher.callback.onLaunched();
		}
	}
}
