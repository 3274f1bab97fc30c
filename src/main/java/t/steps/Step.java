/*
 * Mutable holder for a step byte, a count, a label and a start-end byte range; each constructor
 * fills only some of these fields.
 */
package t.steps;

public final class Step {

	public byte step;
	public byte start;
	public byte end;
	/**
	 * Stays -1 unless the step, count and kind constructor sets it.
	 */
	public byte kind = -1;

	public int count;

	public String label;

	public Step(byte step_, int count_) {
		step= step_;
		count= count_;
	}

	public Step(byte step_, int count_, byte kind_ ){
		step = step_ ;
		count = count_;
		kind = kind_;
	}

	public Step(String label_, byte start_, byte end_){
		label = label_;
		start = start_;
		end = end_;
		kind = -1;
	}

	public Step(String label_, int count_){
		label = label_;
		count = count_;
	}

}
