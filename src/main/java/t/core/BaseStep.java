package t.core;

import t.game.Screen;

/**
 * The per-frame update's parts: a worker, the phase that picks the stage, and the screen to tick.
 */
public abstract class BaseStep {
	/**
	 * The worker whose tick the per-frame update runs; the canvas sets it to a Runner.
	 */
	public Runner worker;
	/** 0 selects the primary stage, 1 the secondary one. */
	public int phase;
	/**
	 * The canvas loop sets this to the current screen before every tick.
	 */
	public Screen screen;
	public boolean refreshPending;
}
