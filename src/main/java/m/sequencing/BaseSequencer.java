package m.sequencing;

/**
 * The base of the sequencer: origin, step and offset of the sequence, its state and mode.
 */
public class BaseSequencer {
	public short origin, step, offset;
	public int state, mode;
}
