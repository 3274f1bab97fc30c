package t.motion;

import t.game.RandomUtil;

public final class Drifter {
	public int position;
	private int step;
	private boolean moving = false;
	public final void advance() {
		if(position == 0) {
			// occasionally start a new upward movement with a random initial speed
			if(RandomUtil.nextInt(50) == 0) {
				step = -RandomUtil.range(2, 4);
				moving = true;
			}
		} else if(position > 0) {
			// Passing zero ends the movement and snaps back to rest.
			moving = false;
			step = 0;
			position = 0;
		}
		if(moving || position != 0) {
			position += step;
		}
		// Step grows by one every tick, so a negative start rises, stalls, then falls back past
		// zero.
		step++;
	}
}
