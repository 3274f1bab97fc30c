package t.game;

import t.render.Painter;

/**
 * A creature on the map: position, walk toward a destination at its speed, animation frames and a shadow.
 */
public abstract class Entity {
	public short id, imageId, targetId;
	public byte type;
	public int x, y, dx, dy, destX, destY;
	public int speedX, speedY, baseSpeed = 5;
	/** 0 standing, 1 walking, 2 attacking, 4 hidden. */
	public int action;
	public int facing, frameIndex, frameCount, frameWidth, frameHeight, yOffset;
	public int behavior, health, shadowType, altitude, followDelay, controlMode, elevation;
	public int[][] frames;
	public int[] idleFrames;
	public boolean playIdle, hasFollower;
	public Entity target, partner;
	/** The way points to walk, built on first need. */
	public ObjectList route;

	public final void setSpeed(int speedX, int speedY) {
		this.speedX = speedX;
		this.speedY = speedY;
	}

	/** Sets the next move toward the destination, at most the speed each way, and walks or stands. */
	public final void updatePosition(boolean walk) {
		// Clamped to the speed each way: speed 5 with 12 to go moves 5, with 3 to go moves 3.
		dx = Math.max(-speedX, Math.min(speedX, destX - x));
		dy = Math.max(-speedY, Math.min(speedY, destY - y));
		if (dx != 0) {
			// Only horizontal movement turns it, 2 right and 0 left; a purely vertical move keeps
			// the facing.
			facing = dx > 0 ? 2 : 0;
		}
		// Attacking (2) and hidden (4) are left alone; walking only switches between standing and
		// walking.
		if (walk && action < 2) {
			action = dx != 0 || dy != 0 ? 1 : 0;
		}
	}

	/** Next frame; an attack ends after its frames. */
	public final void animate() {
		frameIndex++;
		// Uses the attack's own row when the table has one, else row 0, so a short table does not
		// throw.
		if (action == 2 && frameIndex >= frames[action < frames.length ? action : 0].length) {
			action = 0;
			frameIndex = 0;
		}
	}

	public final void buildRoute() {
		route = new ObjectList();
	}

	public final void drawShadow(Painter g, int x, int offset, int size) {
		g.setColor(0x404040);
		// Width grows by 4 per size step: size 1 gives 20 pixels, centred on x, at this entity's y
		// plus the offset.
		g.fillRoundRect(x - 8 - size * 2, y + offset, 16 + size * 4, 6);
	}
}
