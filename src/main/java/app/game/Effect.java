package app.game;

/**
 * One effect shown on the map: its id and kind, moving from one point to another.
 */
public final class Effect {
	public short id;
	public int kind;
	public int fromX, fromY, toX, toY;

	/**
	 * Only sets the fields; the effect is not added to EffectManager here.
	 */
	public static Effect create(short id, int kind, int fromX, int fromY, int toX, int toY) {
		Effect effect = new Effect();
		effect.id = id;
		effect.kind = kind;
		effect.fromX = fromX;
		effect.fromY = fromY;
		effect.toX = toX;
		effect.toY = toY;
		return effect;
	}
}
