package app.status;

import app.core.Clock;

public final class ElapsedTimer
{

    public ElapsedTimer()
    {
    }

    public static void print(String s)
    {
        System.out.println(s);
    }

    public ElapsedTimer(String s, byte byte0)
    {
        prefix = "";
        result = "";
        index = -1;
        state = 0;
        startTime = -1L;
        limit = -1;
        text = s;
        step = byte0;
    }

    // Writes the time passed since startTime, in seconds, as text into result.
    public final void formatElapsed()
    {
        long l;
        // Clock.now and startTime count milliseconds. Anything under sixty seconds is shown as one
        // minute, so the result is never zero.
        if((l = (Clock.now - startTime) / 1000L) < 60L)
        {
            result = (new StringBuilder("1")).append(Texts.minutes).toString();
            return;
        }
        if(l < 3600L)
        {
            result = l / 60L + Texts.minutes;
            return;
        }
        if(l < 86400L)
        {
            // Whole hours plus the leftover minutes, both truncated. For example, 5000 s gives 1
            // hour and 23 minutes.
            result = l / 3600L + Texts.hours + " " + l % 3600L / 60L + Texts.minutes;
            return;
        }
        if(l < 604800L)
        {
            // Leftover hours are dropped here. At 604800 s (seven days) or more, the fixed
            // overWeek text is used.
            result = l / 86400L + " " + Texts.days;
            return;
        }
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
