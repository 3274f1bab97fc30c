package k.time;

import k.render.GraphicsWrapper;
import k.render.TextWriter;

public final class Clock {
	/**
	* Time in seconds
	*/
	public int seconds = 0;
	
	/**
	* Reference time of the last counted second, in milliseconds
	*/
	private long positionMs = 0;
	
	public String label = "";
	
	public byte kind = 0;
	
	public int mode = 0;
	
	public int count = 0;
	
	/**
	* Sets the clock's seconds and resets its reference time
	* 
	* @param seconds 
	*			Seconds to set
	*/
	public final void setSeconds(int seconds) {
		this.seconds = seconds;
		positionMs = GameTime.durationMs;
	}
	
	/**
	* Counts clock down
	*/
	public final void tick() {
		// Stops counting at zero, but the catch-up step can drive seconds below zero; drawSeconds
		// shows such values as zero.
		if (seconds > 0) {
			if (GameTime.durationMs - positionMs > 2000) {
				// Catches up after a stall longer than two seconds in one step, e.g. 5300 ms
				// elapsed gives n = 5, leaving 300 ms carried in positionMs.
				short n = (short)((GameTime.durationMs - positionMs)/1000);
				seconds -= n;
				positionMs += n*1000;
			}
			// Strictly more than 1000 ms must pass, so a second is counted only after it fully
			// elapses; at most one extra second per call.
			if (GameTime.durationMs - positionMs > 1000) {
				seconds--;
				positionMs += 1000;
			}
		}
	}
	
	/**
	* Draws the clock (seconds), centered
	* 
	* @param target
	*			Canvas to paint on
	* @param writer
	*			Font to paint with
	* @param x
	*			Paint at X position
	* @param y
	*			Paint at Y position
	*/
	public final void drawSeconds(GraphicsWrapper target, TextWriter writer, int x, int y) {
		int n = 0;
		if (seconds > 0) {
			n = seconds;
		}
		writer.write(target, formatTime(n), x, y, 2);
	}
	
	/**
	* Draws the clock (time)
	* 
	* @param target
	*			Canvas to paint on
	* @param writer
	*			Font to paint with
	* @param x
	*			Paint at X position
	* @param y
	*			Paint at Y position
	*/
	public final void drawTime(GraphicsWrapper target, TextWriter writer, int x, int y) {
		// From one hour up, only hours and minutes are shown, e.g. 7380 s gives "02:03".
		if (seconds >= 3600) {
			String hourText = "";
			int minutes = seconds/60;
			int h = minutes/60;
			int min = minutes%60;
			if (h < 10) {
				hourText += "0"+h;
			} else {
				hourText += h;
			}
			
			writer.write(target, hourText, x, y, 0);
			int x1 = writer.measure(hourText);
			
			// blinking separator
			if (GameTime.frame%25 < 20) {
				writer.write(target, ":", x+x1+1, y, 0);
			}
			
			String minuteText = "";
			if (min < 10) {
				minuteText += "0"+min;
			} else {
				minuteText += min;
			}
			writer.write(target, minuteText, x+x1+4, y, 0);
		} else {
			writer.write(target, formatTime(seconds), x, y, 0);
		}
	}
	
	/**
	* Formats time to a string
	* 
	* @param n 
	* 				Time in seconds
	* @return
	*				Formatted string
	*/
	public static String formatTime(int n) {
		String text = "";
		if (n >= 3600) {
			int minutes = n/60;
			// Same 20-of-25 frame blink as drawTime, using a space instead of the colon.
			if (GameTime.frame%25 < 20) {
				text+=(minutes/60)+":";
			} else {
				text+=(minutes/60)+" ";
			}
			if ((minutes%60) < 10) {
				text+="0"+(minutes%60);
			} else {
				text+=(minutes%60);
			}
			return text;
		} else if (n < 60) {
			// Under an hour the result is "MM:SS", e.g. 75 gives "01:15".
			text+="00";
		} else if (n < 600) {
			text+="0"+(n/60);
		} else {
			text+=(n/60);
		}
		if ((n%60) < 10) {
			text+=":0"+(n%60);
		} else {
			text+=":"+(n%60);
		}
		return text;
	}
}
