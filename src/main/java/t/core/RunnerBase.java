package t.core;

import t.app.Phase;
import t.cache.ImageCache;
import t.cache.ResourceLoader;
import t.collections.Table;
import t.queue.Poller;
import t.worker.BaseTask;

/**
 * The worker the per-frame update ticks: it hands the received frames to their handlers, runs the
 * scheduled tasks, advances the notice and the starter's countdown, and every 100 frames drops the
 * cached images not used for 120 seconds.
 */
public abstract class RunnerBase {
	private final Poller poller = new Poller();

	public final void tick() {
		poller.run();
		BaseTask.scheduler.runSubmitted();
		Phase.instance.advance();
		Launcher.countdown.tick();
		// Every 100 ticks, about every 5 s at the canvas's 50 ms frame; the sweep also runs while
		// ticks is 0.
		if (Clock.ticks % 100 == 0) {
			// Each slot's table is swept on its own, so every cache drops its expired images.
			Table[] slots = ResourceLoader.slots();
			for (int i = 0; i < slots.length; i++) {
				ImageCache.clearExpired(slots[i]);
			}
		}
	}
}
