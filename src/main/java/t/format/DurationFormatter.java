/*
 * Formats the time elapsed since startTime into a short text stored in result, using unit suffixes
 * from Messages and the current time from Clock. The two-argument constructor sets input and step
 * and gives several other fields defaults; startTime starts at -1, so a caller sets it before
 * calling format.
 */
package t.format;

import t.core.Clock;

public final class DurationFormatter
{
    public String input;
    public String label;
    public String result;
    public String suffix;
    public byte step;
    public byte marker;
    public byte offset;
    public byte count;
    public byte shift;
    public long startTime;
    public short levelA;
    public short levelB;
    
    public DurationFormatter()
    {
    }
    
    public static void print( final String s )
    {
        System.out.println(s);
    }
    
    public DurationFormatter( final String input, final byte step )
    {
        this.label = "";
        this.result = "";
        this.marker = -1;
        this.shift = 0;
        this.startTime = -1L;
        this.levelA = -1;
        this.input = input;
        this.step = step;
    }
    
    // Builds a short text for the seconds elapsed since startTime
    public final void format()
    {
        final long seconds;
        // Elapsed time is whole seconds, assuming Clock.currentTime and startTime are in
        // milliseconds. Anything under a minute still shows as one minute, never zero.
        if ((seconds = (Clock.currentTime - this.startTime) / 1000L) < 60L) {
            this.result = new StringBuilder("1").append(Messages.minuteSuffix).toString();
        }
        else if (seconds < 3600L) {
            // Integer division truncates, so 150 seconds gives 2 minutes.
            this.result = String.valueOf(seconds / 60L) + Messages.minuteSuffix;
        }
        else if (seconds < 86400L) {
            // For example, 3725 seconds gives 3725 / 3600 = 1 hour and 3725 % 3600 = 125, then 125
            // / 60 = 2 minutes.
            this.result = new StringBuilder().append(seconds / 3600L).append(Messages.hourSuffix).append(" ").append(seconds % 3600L / 60L).append(Messages.minuteSuffix).toString();
        }
        else if (seconds < 604800L) {
            // Only whole days are shown here; 90000 seconds gives 1 and drops the leftover hours.
            this.result = new StringBuilder().append(seconds / 86400L).append(" ").append(Messages.daySuffix).toString();
        }
        else {
            // Seven days or more.
            this.result = Messages.overWeekText;
        }
    }
}
