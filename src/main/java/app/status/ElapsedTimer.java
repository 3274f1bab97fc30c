/*
 * Turns the time since startTime, measured against Clock.now in milliseconds, into a short text in
 * result, using the wording in Texts.
 */
package app.status;

import app.core.Clock;

public final class ElapsedTimer
{

    public ElapsedTimer()
    {
    }

    public static void print(String text)
    {
        System.out.println(text);
    }

    /**
     * Starts index, startTime and limit at -1 and prefix and result empty; startTime should be set
     * before formatElapsed.
     */
    public ElapsedTimer(String text, byte step)
    {
        prefix = "";
        result = "";
        index = -1;
        state = 0;
        startTime = -1L;
        limit = -1;
        this.text = text;
        this.step = step;
    }

    // Writes the time passed since startTime, in seconds, as text into result.
    public final void formatElapsed()
    {
        long seconds;
        // Anything under a minute is shown as one minute, not zero.
        if((seconds = (Clock.now - startTime) / 1000L) < 60L)
        {
            result = (new StringBuilder("1")).append(Texts.minutes).toString();
            return;
        }
        if(seconds < 3600L)
        {
            result = seconds / 60L + Texts.minutes;
            return;
        }
        if(seconds < 86400L)
        {
            // For example, 5400 seconds gives 1 hour and 5400 % 3600 / 60 = 30 minutes.
            result = seconds / 3600L + Texts.hours + " " + seconds % 3600L / 60L + Texts.minutes;
            return;
        }
        if(seconds < 604800L)
        {
            result = seconds / 86400L + " " + Texts.days;
            return;
        }
        // A week (604800 seconds) or more gives the fixed Texts.overWeek.
        result = Texts.overWeek;
    }

    public short limit;
    public short code;
    public String text;
    public String prefix;
    public String result;
    public String label;
    public byte step;
    public byte index;
    public byte kind;
    public byte mode;
    public byte state;
    public long startTime;
}
