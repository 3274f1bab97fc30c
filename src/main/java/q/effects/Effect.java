package q.effects;

/**
 * An animated effect: where it starts, how long it lasts, its frame delay and state.
 */
public abstract class Effect {
	public short startX;
	public short startY;
	public short duration;
	public int delay;
	public int state;
}
