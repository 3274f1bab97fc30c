package s.game;

import java.util.Vector;

import s.graphics.ImageHolder;
import s.ui.PlayerData;
import s.ui.SpriteSheet;

/**
 * An animated potion on the screen: the potion, its icon and frames, its place, the step of its
 * animation, and the effects it starts.
 */
public abstract class GameScreen {
	public static Vector glowEffects;
	public Potion potion;
	public ImageHolder icon;
	public SpriteSheet frames;
	public int tick;
	public int state;
	public int frameIndex;
	public int side;
	public int x;
	public int y;
	public int step;
	public int shakeCount;
	public int glowIndex;
	/**
	 * Fixed sizes: six shake frames and eight open frames, all zero until filled.
	 */
	public int[] shakeFrames = new int[6];
	public int[] openFrames = new int[8];
	public boolean storeMode;
	public boolean succeeded;
	public boolean active = true;

	public final void spawnEffect(short id, int kind, int fromX, int fromY, int toX, int toY) {
		EffectLayer.add(Effect.create(id, kind, fromX, fromY, toX, toY));
	}

	public final void spawnIconEffect(String text, int x, int y, byte kind, SpriteSheet frames, int frame) {
		// An icon effect starts and ends at the same point (x, y).
		EffectLayer.add(Effect.create((short) 0, kind, x, y, x, y));
	}

	/** The potion opened: one potion is used. */
	public final void applyResult() {
		// The count is not checked here and can drop below zero.
		PlayerData.potionCount--;
	}
}
