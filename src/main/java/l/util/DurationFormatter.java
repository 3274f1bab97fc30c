package l.util;

import l.core.Messages;

public final class DurationFormatter
{
    public String      text;
    public String      label;
    public String      result;
    public String      unit;
    public byte      step;
    public byte      mark;
    public byte      count;
    public byte   offset;
    public byte index;
    public long  startMillis;
    public short    minBound;
    public short    maxBound;

    public static void print(final String message) {
        System.out.println(message);
    }
    
    public DurationFormatter() {
    }
    
    public DurationFormatter(final String text, final byte step) {
        this.label = "";
        this.result = "";
        this.mark = -1;
        this.index = 0;
        this.startMillis = -1L;
        this.minBound = -1;
        this.text = text;
        this.step = step;
    }
    
    // Stores the time elapsed since startMillis in result, rounded down to the largest fitting unit.
    public final void format() {
        // Elapsed whole seconds from Clock.nowMillis; with startMillis left at -1 by the
        // two-argument constructor this measures from one millisecond after the epoch.
        final long time = (Clock.nowMillis - this.startMillis) / 1000L;
        if (time < 60L) {
            // Anything under a minute, including a negative difference, is shown as 1 minute
            // rather than 0.
            this.result = 1 + Messages.minuteSuffix;
        }
        else if (time < 3600L) {
            this.result = time / 60L + Messages.minuteSuffix;
        }
        else if (time < 86400L) {
            // Hours plus leftover minutes, e.g. 7500 seconds gives 2 hours and 5 minutes.
            this.result = time / 3600L + Messages.hourSuffix + " " + time % 3600L / 60L + Messages.minuteSuffix;
        }
        else if (time < 604800L) {
            // Whole days only; remaining hours are dropped.
            this.result = time / 86400L + " " + Messages.daySuffix;
        }
        else {
            this.result = Messages.overWeekText;
        }
    }
}
