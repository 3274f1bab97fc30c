package app.core;

import app.status.Texts;

public final class TimeSpan {
    public String text;
    public byte stepSize;
    public String result;
    public long startTime;
    public byte unitIndex;
    public String prefix;
    public String suffix;
    public byte category;
    public byte flags;
    public byte state;
    public short index;
    public short count;

    public TimeSpan() {
    }

    public static void print(String text) {
        System.out.println(text);
    }

    public TimeSpan(String text, byte stepSize) {
        this.prefix = "";
        this.result = "";
        this.unitIndex = -1;
        this.state = 0;
        this.startTime = -1;
        this.index = -1;
        this.text = text;
        this.stepSize = stepSize;
    }

    /**
     * Formats the time elapsed since startTime into result, using the coarsest
     * fitting unit; anything under a minute is shown as one minute.
     */
    public final void describe() {
        // Elapsed time in whole seconds, truncated; a startTime later than Clock.now
        // gives a negative value, which falls into the first branch.
        long seconds = (Clock.now - this.startTime) / 1000;
        if (seconds < 60) {
            this.result = "1" + Texts.minutes;
        } else if (seconds < 3600) {
            this.result = (seconds / 60) + Texts.minutes;
        } else if (seconds < 86400) {
            // Hours plus leftover minutes, e.g. 7500 s gives 2 hours and (7500 % 3600) / 60 = 5
            // minutes.
            this.result = (seconds / 3600) + Texts.hours + " " + ((seconds % 3600) / 60) + Texts.minutes;
        } else if (seconds < 604800) {
            // Only whole days are shown; 90000 s gives 1 day and the remaining hour is dropped.
            this.result = (seconds / 86400) + " " + Texts.days;
        } else {
            this.result = Texts.overWeek;
        }
    }
}
