package app.ui;

import app.client.Point3;
import app.entries.Entry;
import app.game.Effect;
import app.game.EffectManager;
import app.game.FrameImage;
import app.game.Potion;
import app.gfx.ImageHolder;
import app.motion.Accumulator;
import app.stream.Cursor;

/**
 * A screen the canvas ticks and paints each frame, with the state its screens share: the menu's
 * entry, whether it waits for the server, and the potion panel's potion, animation state, effects
 * and popup.
 */
public class BaseScreen {
	/** The shine shown around an opened potion. */
	public static FrameImage glowAnimation;

	public String entryKey;
	public Entry currentEntry;

	public Potion currentPotion;
	public ImageHolder potionIcon;
	public FrameImage potionSprite;
	public int tick;
	public int state;
	public int frame;
	public int variant;
	public int phase;
	public int animIndex;
	public int glowFrame;
	public int centerX;
	public int centerY;
	public Point3 player = new Point3(0, 0, 0);
	public Point3 target = new Point3(0, 0, 0);
	public int[] openFrames = new int[6];
	public int[] shineFrames = new int[6];
	public boolean storeOnly;
	public boolean effectApplied;
	public boolean pending;
	/** The potions left to open. */
	public static int potions = 3;
	public boolean waiting;
	/** The popup shown: its text and place, its image and the image's box, both rising. */
	public Cursor popup;
	public FrameImage popupImage;
	public final Accumulator popupBox = new Accumulator();

	public void tick() {
	}

	public void render(GameGraphics g) {
	}

	/** A key pressed: its code and its game action (0 for none). */
	public void keyPressed(int keyCode, int action) {
	}

	public void pointerPressed(int x, int y) {
	}

	/** Marks the screen as waiting for the server (a connect once the game runs). */
	public final void setWaiting(boolean waiting) {
		this.waiting = waiting;
	}

	public final void spawnEffect(short id, int kind, int fromX, int fromY, int toX, int toY) {
		// Effects go into the shared EffectManager list, which the potion panel turns into movers.
		EffectManager.add(Effect.create(id, kind, fromX, fromY, toX, toY));
	}

	/** Shows a popup at (x, y) that rises: its text, and its image in a box. */
	public final void showPopup(String text, int x, int y, byte kind, FrameImage image, int color) {
		// A new Cursor on each call replaces any popup that is still rising.
		popup = new Cursor(x, y);
		popup.stepY = -1;
		popup.text = text;
		popupImage = image;
		// The box reaches 10 pixels to each side of (x, y): at (100, 50) it spans 90,40 to 110,60.
		popupBox.setValues(x - 10, y - 10, x + 10, y + 10, 0, -1, true);
	}

	/** The opened potion takes effect: one potion is used. */
	public final void applyEffect() {
		// Static, so every screen sees the decrease at once.
		potions--;
	}
}
