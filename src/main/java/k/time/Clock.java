package k.time;

import k.render.GraphicsWrapper;
import k.render.TextWriter;

public final class Clock {
	/**
	* Time in seconds
	*/
	public int index = 0;
	
	/**
	* Reference time of the last counted second, in milliseconds
	*/
	private long positionMs = 0;
	
	public String label = "";
	
	public byte kind = 0;
	
	public int mode = 0;
	
	public int count = 0;
	
	/**
	* Sets the clock's index and resets its reference time
	* 
	* @param n 
	*			Index to set
	*/
	public final void setIndex(int n) {
		index = n;
		positionMs = GameTime.durationMs;
	}
	
	/**
	* Counts clock down
	*/
	public final void tick() {
		// Stops counting at zero, but the catch-up step can drive index below zero; drawIndex
		// shows such values as zero.
		if (index > 0) {
			if (GameTime.durationMs - positionMs > 2000) {
				// Catches up after a stall longer than two seconds in one step, e.g. 5300 ms
				// elapsed gives n = 5, leaving 300 ms carried in positionMs.
				short n = (short)((GameTime.durationMs - positionMs)/1000);
				index -= n;
				positionMs += n*1000;
			}
			// Strictly more than 1000 ms must pass, so a second is counted only after it fully
			// elapses; at most one extra second per call.
			if (GameTime.durationMs - positionMs > 1000) {
				index--;
				positionMs += 1000;
			}
		}
	}
	
	/**
	* Draws the clock (index), centered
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
	public final void drawIndex(GraphicsWrapper target, TextWriter writer, int x, int y) {
		int n = 0;
		if (index > 0) {
			n = index;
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
		if (index >= 3600) {
			String g = "";
			int k = index/60;
			int h = k/60;
			int min = k%60;
			if (h < 10) {
				g += "0"+h;
			} else {
				g += h;
			}
			
			writer.write(target, g, x, y, 0);
			int x1 = writer.measure(g);
			
			// blinking separator
			if (GameTime.frame%25 < 20) {
				writer.write(target, ":", x+x1+1, y, 0);
			}
			
			String m = "";
			if (min < 10) {
				m += "0"+min;
			} else {
				m += min;
			}
			writer.write(target, m, x+x1+4, y, 0);
		} else {
			writer.write(target, formatTime(index), x, y, 0);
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
		String z = "";
		if (n >= 3600) {
			int k = n/60;
			// Same 20-of-25 frame blink as drawTime, using a space instead of the colon.
			if (GameTime.frame%25 < 20) {
				z+=(k/60)+":";
			} else {
				z+=(k/60)+" ";
			}
			if ((k%60) < 10) {
				z+="0"+(k%60);
			} else {
				z+=(k%60);
			}
			return z;
		} else if (n < 60) {
			// Under an hour the result is "MM:SS", e.g. 75 gives "01:15".
			z+="00";
		} else if (n < 600) {
			z+="0"+(n/60);
		} else {
			z+=(n/60);
		}
		if ((n%60) < 10) {
			z+=":0"+(n%60);
		} else {
			z+=":"+(n%60);
		}
		return z;
	}
}
