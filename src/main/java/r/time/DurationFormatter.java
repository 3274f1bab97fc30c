/*
 * Keeps a start time in milliseconds; update rewrites result as the elapsed time in minutes, hours
 * plus minutes, days, or a fixed over-a-week text.
 */
package r.time;

/**
 * Formats the time elapsed since a start timestamp (in milliseconds) to a human-readable string
 */
public final class DurationFormatter {
	public String source;
	public String text;
	public String result;
	public String suffix;
	public byte level;
	public byte status;
	public byte mode;
	public byte kind;
	public byte local;
	public long start;
	public short lastIndex;
	public short width;

	public DurationFormatter() {
	}

	public static void print(String text) {
		System.out.println(text);
	}

	/**
	 * Empties text and result and sets status, start and lastIndex to -1, whereas the no-argument
	 * constructor leaves Java defaults.
	 */
	public DurationFormatter(String source, byte step) {
		this.text = "";
		this.result = "";
		this.status = -1;
		this.local = 0;
		this.start = -1L;
		this.lastIndex = -1;

		this.source = source;
		this.level = step;
	}

	public final void update() {
		// Each unit truncates: 5,400,000 ms is 5400 seconds, shown as 5400/3600 = 1 hour and (5400
		// % 3600)/60 = 30 minutes.
		long timePassed = (Clock.currentTime - start) / 1000L;

		// anything under a minute is shown as one minute
		if (timePassed < 60L)
			result = "1" + Lang.minutesSuffix;
		else if (timePassed < 3600L)
			result = (timePassed / (60))
					+ Lang.minutesSuffix;
		else if (timePassed < 86400L)
			result = (timePassed / (3600))
					+ Lang.hoursSuffix + " " + ((timePassed % (3600)) / 60)
					+ Lang.minutesSuffix;
		else if (timePassed < 604800L)
			result = (timePassed / (86400))
					+ " " + Lang.days;
		else
			result = Lang.overAWeek;
	}
}
