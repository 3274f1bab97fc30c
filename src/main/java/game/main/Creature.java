package game.main;

import game.ui.GameGraphics;
import game.world.Entity;

/**
 * A creature that walks toward its target point at most its speed each way, with animation frames
 * and a shadow.
 */
public abstract class Creature extends Entity {
	public short ownerId, objectId, spriteId;
	public Entity owner, target;
	public int frame, frameCount, frameWidth, frameHeight, delay, faction, shadowSize, heightOffset, elevation;
	public int speedX, speedY, maxSpeedX, maxSpeedY, baseSpeed = 5, restTime;
	public int[][] animations;
	public int[] idleFrames;
	public boolean altIdle;

	public final void setSpeed(int speedX, int speedY) {
		maxSpeedX = speedX;
		maxSpeedY = speedY;
	}

	/** Sets the next move toward the target point; a walking creature stands once it is there. */
	public final void updatePosition(boolean walk) {
		// Each axis is clamped to its max speed. With maxSpeedX 5, a target 12 away moves 5 and a
		// target 3 away moves 3, which lands exactly on it.
		speedX = Math.max(-maxSpeedX, Math.min(maxSpeedX, targetX - x));
		speedY = Math.max(-maxSpeedY, Math.min(maxSpeedY, targetY - y));
		if (speedX != 0) {
			// Facing changes only on a horizontal move: positive x gives 2, negative gives 0, and
			// a purely vertical move keeps the last facing.
			direction = speedX > 0 ? 2 : 0;
		}
		// Step 2 is a reaction, so walking does not override it; updateAnimation ends it.
		if (walk && step < 2) {
			step = speedX != 0 || speedY != 0 ? 1 : 0;
		}
	}

	/** Next frame; a reaction ends after its frames. */
	public final void updateAnimation() {
		frame++;
		// Only step 2 ends by itself. For other steps, frame keeps counting here and is never
		// wrapped.
		if (step == 2 && frame >= animations[2].length) {
			step = 0;
			frame = 0;
		}
	}

	/** A creature takes its owner as target. */
	public final void findTarget() {
		target = owner;
	}

	public final void drawShadow(GameGraphics g, int x, int offset, int size) {
		g.setColor(0x404040);
		// Uses the entity's own y, not a parameter. The shadow is 12+4*size wide and 3 tall,
		// centred on x: size 2 spans x-10 to x+10.
		g.fillRect(x - 6 - size * 2, y + offset, 12 + size * 4, 3);
	}
}
