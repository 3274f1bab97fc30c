package q.effects;

/**
 * An animated effect: the id of its image, when it starts and ends, its frame delay and state.
 */
public abstract class Effect {
	public short id;
	public short start;
	public short end;
	public int delay;
	public int state;
}
