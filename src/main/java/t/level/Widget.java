/*
 * Holds a widget's public text, geometry, range and flag fields, plus three Level objects and a
 * five-slot short array.
 */
package t.level;

public final class Widget {

	public String title,
				  subtitle,
				  label;
	public int width,
			   height,
			   x,
			   y,
			   angle,
			   layer,
			   step,
			   index = 0,
			   limit = 20;
	public int count,
			   minValue,
			   maxValue;
	public short low,
				 high = -1;
	public byte flagA = 0,
				flagB = 0,
				flagC = 0;

	public Level first = new Level((byte) 0),
				 second = new Level((byte) 0),
				 third = new Level((byte) 0);

	public short[] values = new short[5];

	public Widget() {
	}

	public Widget(short id, short el, byte type) {
		low = id;
		high = el;
		// The byte type argument widens to int when stored in step.
		step = type;
	}

	public Widget(short el, String name) {
		low = el;
		title = name;
		// Replaces the field initializer's array with a new zero-filled five-element one.
		values = new short[5];
	}

	/**
	 * Static and reads no widget fields: true only when WidgetSource.kind is 0, 1 or 2.
	 */
	public static boolean isValid() {
		if( !(WidgetSource.kind == 0 || WidgetSource.kind == 1 || WidgetSource.kind == 2) ) return false;
		return true;
	}

}
