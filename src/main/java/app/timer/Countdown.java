/*
 * Holds a countdown's text, settings and start time, and turns the time elapsed since that start,
 * read from Clock.now, into a short suffix built from Texts units.
 */
package app.timer;

import app.core.Clock;
import app.status.Texts;

public final class Countdown {

    public static void print(final String text) {
        System.out.println(text);
    }

    //Properties
    public String text;
    public String result;
    public String suffix;
    public String label;
    public byte choice;
    public byte step;
    public byte flag;
    public byte code;
    public byte level;
    public long startMillis;
    public short first;
    public short last;

    //Constructors
    public Countdown(String text, byte step)
    {
        result = "";
        suffix = "";
        choice = -1;
        level = 0;
        startMillis = -1L;
        first = -1;
        this.text = text;
        this.step = step;
    }
    /**
     * Leaves every string null and every number zero, unlike the other constructor's -1 markers.
     */
    public Countdown() { }

    // Builds a short text for the time elapsed since startMillis and stores it in suffix
    public final void format() {
        long second;
        // Integer division drops partial seconds, so 90500 ms gives 90 seconds.
        second = (Clock.now - startMillis) / 1000;
        if (second < 60) {
            // Anything under a minute is still shown as one minute.
            suffix = new StringBuilder("1").append(Texts.minutes).toString();
        } else if (second < 3600) {
            suffix = second / 60 + Texts.minutes;
        } else if (second < 86400) {
            // For example, 5400 seconds gives 1 hour and 30 minutes.
            suffix = second / 3600 + Texts.hours + " " + second % 3600 / 60 + Texts.minutes;
        } else if (second < 604800) {
            // Shows whole days only, with no hours.
            suffix = second / 86400 + " " + Texts.days;
        } else {
            suffix = Texts.overWeek;
        }
    }

}
