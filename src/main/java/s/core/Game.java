package s.core;

import s.gfx.GraphicsWrapper;
import s.ui.Clock;
import s.ui.Countdown;
import s.ui.Font;

/**
 * The game screen shown once loading is done; ready is set when the server's key packet arrives.
 */
public final class Game extends Task {
	public static Game current = new Game();
	public static boolean ready;
	public static long timestamp;
	public static int frameCount;
	public final Countdown countdown = new Countdown();

	public static void refresh() {
		timestamp = Clock.currentTime;
	}

	public static void reset() {
		current = new Game();
	}

	public final void configure(GraphicsWrapper target) {
		target.setColor(0x224466);
		target.fillRect(0, 0, Display.width, Display.height);
		target.setColor(0xFFFFFF);
		countdown.drawTime(target, Font.current, 2, 2);
	}

	public final void update() {
		countdown.tick();
	}
}
