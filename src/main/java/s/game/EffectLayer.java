package s.game;

import java.util.Vector;

/**
 * The effects started and not yet drawn.
 */
public final class EffectLayer {
	public static final Vector effects = new Vector();

	public static void add(Effect effect) {
		// Kept in add order; the same effect added twice appears twice.
		effects.addElement(effect);
	}
}
