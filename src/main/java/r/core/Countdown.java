/*
 * Keeps a countdown in whole seconds, timed by Clock.currentTime, and renders it as text.
 * update(int) sets the value and stamps the current time as the reference point. The no-arg
 * update() is then called repeatedly to subtract elapsed seconds and move that reference forward.
 * draw and drawFormatted render through the Renderer using the static format, or, from one hour
 * up, an hours and minutes form whose separator blinks with Clock.ticks.
 */
package r.core;

import r.graphics.GraphicsWrapper;
import r.time.Clock;

public final class Countdown
{

    public int seconds = 0;
    private long countedUntil = 0;

    public String label = "";
    public byte flags = 0;

    public int hours = 0;
    public int minutes = 0;

    public final void update(final int seconds)
    {
        this.seconds = seconds;
        // Restarts timing so the first decrement comes a full second after this call.
        countedUntil = Clock.currentTime;
    }

    /**
     * Counts down one whole second per elapsed 1000 ms of Clock.currentTime and never goes below
     * zero by itself once it reaches zero; seconds may still undershoot if the catch-up subtracts
     * more than remain.
     */
    public final void update()
    {
        if (seconds > 0)
        {
            // catch up on whole seconds after a long gap
            if ((Clock.currentTime - countedUntil) > 2000)
            {
                // Whole seconds in the gap, e.g. a 5300 ms gap gives 5.
                long passed = (Clock.currentTime - countedUntil) / 1000;

                seconds -= passed;
                // Advances by exactly the seconds removed, so the remainder (300 ms in the 5300 ms
                // example) carries into the next call.
                countedUntil += passed * 1000;
            }

            // After a catch-up the leftover gap is under 1000 ms, so this branch only acts on gaps
            // from 1001 to 2000 ms.
            if ((Clock.currentTime - countedUntil) > 1000)
            {
                seconds--;
                countedUntil += 1000;
            }
        }
    }

    public final void draw(final GraphicsWrapper canvas, final Renderer renderer, final int x, final int y)
    {
        // Stays 0 for zero or negative seconds, so those show as "00:00".
        int  display = 0;

        if (seconds > 0)
        {
            display = seconds;
        }

        renderer.drawString(canvas, format(display), x, y, 2);
    }

    public final void drawFormatted(final GraphicsWrapper canvas, final Renderer renderer, final int x, final int y)
    {
        // From 3600 seconds up, seconds are dropped and hours and minutes are drawn as separate
        // strings. For example, 3725 gives min 62, hrs 1 and mns 2, drawn as "01" and "02".
        if (!(seconds < 3600))
        {
            // need more than simple formatting
            String result = "";

            int min = seconds / 60;
            int hrs = min / 60;
            int mns = min % 60;

            String hoursText = "";

            // pad hours below 10 with a leading zero
            if (hrs < 10)
            {
                hoursText = "0" + hrs;
            }
            else
            {
                hoursText = "" + hrs;
            }

            renderer.drawString(canvas, hoursText, x, y, 0);

            // The hours text width anchors the colon at 1 pixel and the minutes at 4 pixels past
            // it, so minutes keep their place while the colon blinks.
            int hoursWidth = renderer.stringWidth(hoursText);

            // blink the separator
            if ((Clock.ticks % 25) < 20)
            {
                renderer.drawString(canvas, ":",
                                                     x + hoursWidth + 1, y, 0);
            }

            if (mns < 10)
            {
                result += "0" + mns;
            }
            else
            {
                result += mns;
            }

            renderer.drawString(canvas, result,
                                                     x + hoursWidth + 4, y, 0);
        }
        else
        {
            renderer.drawString(canvas, format(seconds), x, y,
                                                 0);
        }
    }

    public static String format(final int seconds)
    {
        // Picks a layout by size: "h:mm" from 3600 up, "00:ss" below 60, "0m:ss" below 600, else
        // unpadded minutes. For example, 45 gives "00:45" and 125 gives "02:05".
        if (seconds >= 3600)
        {
            // need more than simple formatting
            String result = "";

            int min = seconds / 60;
            int hrs = min / 60;
            int mns = min % 60;

            result += hrs;

            // blink the separator
            if (Clock.ticks % 25 < 20)
            {
                result += ":";
            }
            else
            {
                // The space keeps the length equal to the colon form for 5 of every 25 ticks, for
                // example "1 02".
                result += " ";
            }

            if (mns < 10)
            {
                result += ("0" + mns);
            }
            else
            {
                result += mns;
            }

            return result;
        }
        else if (seconds < 60)
        {
            String secs = "";

            secs += ("00");

            if ((seconds % 60) < 10)
            {
                secs += (":0" + (seconds % 60));
            }
            else
            {
                secs += (":" + (seconds % 60));
            }

            return secs;
        }
        else if (seconds < 600)
        {
            String min = "";

            min += ("0" + (seconds / 60));

            if ((seconds % 60) < 10)
            {
                min += (":0" + (seconds % 60));
            }
            else
            {
                min += (":" + (seconds % 60));
            }

            return min;
        }
        else
        {
            String min = "";

            // From 600 up minutes have at least two digits, so 754 gives "12:34" and 3599 gives
            // "59:59".
            min += (seconds / 60);

            if ((seconds % 60) < 10)
            {
                min += (":0" + (seconds % 60));
            }
            else
            {
                min += (":" + (seconds % 60));
            }

            return min;
        }
    }
}
