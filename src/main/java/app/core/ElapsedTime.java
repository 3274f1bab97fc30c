/*
 * Turns the time between startMillis and Clock.now into a short label built from the unit words in
 * Texts, and stores it in label; the constructor sets startMillis to -1, so the label stays stale
 * until refresh is called again.
 */
package app.core;

import app.status.Texts;

public final class ElapsedTime {

    public short code, level;
    public String text, caption, suffix, label;
    public byte step, kind, mode, flags, count;

    public long startMillis;

    public ElapsedTime() {

    }

    public static void print(String t) {
        System.out.println(t);
    }

    // Constructor
    public ElapsedTime(String text, byte step) {
        this.caption = "";
        this.label = "";
        this.kind = -1;
        this.count = 0;
        this.startMillis = -1;
        this.code = -1;
        this.text = text;
        this.step = step;
    }

    // Method to refresh the label based on elapsed time
    public final void refresh() {
        long seconds;
        // Integer division drops partial seconds, and any span under 60 seconds, negative ones
        // included, still shows "1" minute, never zero.
        if ((seconds = (Clock.now - this.startMillis) / 1000) < 60) {
            this.label = "1" + Texts.minutes;
        } else if (seconds < 3600) {
            this.label = (seconds / 60) + Texts.minutes;
        } else if (seconds < 86400) {
            // Example: 5400 seconds gives 5400/3600 = 1 hour and (5400%3600)/60 = 30 minutes.
            this.label = (seconds / 3600) + Texts.hours + " "
                    + ((seconds % 3600) / 60) + Texts.minutes;
        } else if (seconds < 604800) {
            this.label = (seconds / 86400) + " " + Texts.days;
        } else {
            // Spans of 604800 seconds (seven days) or more get one fixed text instead of a count.
            this.label = Texts.overWeek;
        }
    }

}
