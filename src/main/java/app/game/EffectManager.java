package app.game;

import java.util.Vector;

/**
 * The effects running, in the order added.
 */
public final class EffectManager {
	public static final Vector effects = new Vector();

	public static void add(Effect effect) {
		// Duplicates are kept, so an effect added twice is in the list twice.
		effects.addElement(effect);
	}
}
