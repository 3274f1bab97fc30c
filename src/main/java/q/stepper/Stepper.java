/*
 * Holds a value with step size and phase and renders it as text, either as a fixed label or as a
 * StepFormat entry name followed by the formatted value.
 */
package q.stepper;

import q.Static;

public final class Stepper {

	public static byte minA;
	public static byte minB;
	public static byte minC;
	public static byte maxA;
	public static byte maxB;

	public String label = "";

	public byte phase = -1;
	public int  index;
	public int  value;

	public byte stepSize;
	
	// Label-only entry: index -1 makes describe() return the label as is.
	public Stepper(int value, String label, byte stepSize, byte phase) {
		this.label = label;
		this.index = -1;
		this.value = value;
		this.stepSize = stepSize;
		this.phase = phase;		
	}
	
	/**
	 * Indexed entry: label stays empty and describe() ignores it.
	 */
	public Stepper(int index, int value, byte stepSize, byte phase) {
		this.index = index;
		this.value = value;
		this.stepSize = stepSize;
		this.phase = phase;		
	}

	public final String describe() {
		if (index < 0 ) {
			return label;
		}
		
		// Looks up StepFormat.entries[index] for its name and kind, so an index past the table's
		// end throws.
		return StepFormat.entries[index].name + " " + StepFormat.format(value, StepFormat.entries[index].kind);
	}


	public static void clears() {
		minA = 0;
		minB = 0;
		minC = 0;
		maxA = 0;
		maxB = 0;
	}

	static {
		// Registers the class and then sets the bounds; clears() zeroes them and cinitclone()
		// restores these values.
		Static.regClass(120);
		cinitclone();
	}

	public static void cinitclone() {
		minA = -100;
		minB = -99;
		minC = -98;
		maxA = 100;
		maxB = 101;
	}
}
