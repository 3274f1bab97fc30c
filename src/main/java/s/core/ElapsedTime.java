/*
 * Builds a text label for the time passed since startTime, measured in milliseconds against
 * Clock.currentTime, using suffixes from Messages; refresh overwrites label on each call.
 */
package s.core;

import s.ui.Clock;

public final class ElapsedTime {
    public String source;
    public String first;
    public String label;
    public String third;
    public byte step;
    public byte count;
    public byte unit;
    public byte scale;
    public byte mark;
    public long startTime;
    public short code;
    public short size;

    public ElapsedTime() {}

    public static void log(final String text) {
        System.out.println(text);
    }

    public ElapsedTime(final String source, final byte step) {
        this.first = "";
        this.label = "";
        this.count = -1;
        this.mark = 0;
        this.startTime = -1L;
        this.code = -1;
        this.source = source;
        this.step = step;
    }

    // Formats the time passed since startTime into a readable text.
    public final void refresh() {
        final long n;
        // Integer division by 1000 gives whole seconds. Anything under 60 seconds, including a
        // negative difference, shows as one minute, so the label never reads zero minutes.
        if (((n = (Clock.currentTime - this.startTime) / 1000L) < 60L)) {
            this.label = "1" + Messages.minutesSuffix;
        }
        else if (n < 3600L) {
            this.label = n / 60L + Messages.minutesSuffix;
        }
        else if (n < 86400L) {
            // For example, n = 5400 gives 1 hour and 5400 % 3600 / 60 = 30 minutes.
            this.label = n / 3600L + Messages.hoursSuffix + " " + n % 3600L / 60L + Messages.minutesSuffix;
        }
        else if (n < 604800L) {
            // 604800 seconds is seven days. Partial days are dropped, so n = 200000 shows 2 days.
            this.label = n / 86400L + " " + Messages.daysSuffix;
        }
        else {
            this.label = Messages.overAWeek;
        }
    }
}
