package p.scheduling;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerCancelTask extends TimerTask{
	private final Timer timer;
	TimerCancelTask(Timer timer ){
		this.timer = timer;
	}
	// Runs the scheduled action once, then stops the owning timer.
	public final void run(){
		DelayedAction.execute();
		// Calling cancel from inside run is allowed; this timer then runs no further tasks.
		timer.cancel();
	}
}
