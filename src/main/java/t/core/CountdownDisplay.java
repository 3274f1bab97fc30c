/*
 * Keeps a countdown in whole seconds measured against Clock.currentTime and draws it with a
 * BitmapFont. setSeconds starts the count and stores the reference time, and tick must then be
 * called repeatedly to take seconds off as time passes. Both draw methods show mm:ss below an hour
 * and hours:minutes from an hour up, with the colon blinking on Clock.ticks.
 */
package t.core;

import t.game.BitmapFont;
import t.render.Painter;

public final class CountdownDisplay {
    public int seconds = 0;
    private long millis = 0;
    public String label = "";

    public byte flag = 0;

    public int mode = 0;
    public int offset = 0;

    public final void setSeconds(int sec) {
        seconds = sec;
        millis = Clock.currentTime;
    }

    public final void tick() {
        if (seconds > 0) {
            // catch up on whole seconds missed while not ticking
            if (Clock.currentTime - millis > 2000L) {
                // Only whole seconds are removed, and millis moves forward by the same amount so
                // the leftover fraction carries over: a 3500 ms gap takes off 3 seconds and leaves
                // 500 ms pending.
                short elapsed = (short) ((Clock.currentTime - millis) / 1000L);
                seconds -= elapsed;
                millis += elapsed * 1000;
            }

            // The test is strictly greater than 1000, so a gap of exactly 1000 ms waits for a
            // later tick.
            if (Clock.currentTime - millis > 1000L) {
                seconds--;
                millis = millis + 1000L;
            }
        }
    }

    public final void drawElapsed(Painter canvas, BitmapFont renderer, int x, int y) {
        int t = 0;
        // A negative count is drawn as zero.
        if (seconds > 0) t = seconds;
        renderer.drawString(canvas, formatTime(t), x, y, 2);
    }

    public final void drawFormatted(Painter canvas, BitmapFont renderer, int x, int y) {
        if (seconds >= 3600) {
            String s = "";
            final int t = seconds / 60;
            int hours = t / 60;
            int minutes = t % 60;
            String hoursText;

            if (hours < 10) hoursText = "0" + hours; else hoursText = String.valueOf(hours);
            renderer.drawString(canvas, hoursText, x, y, 0);
            int hoursWidth=renderer.stringWidth(hoursText);
            // The colon shows for 20 of every 25 ticks.
            if (Clock.ticks % 25 < 20)
            renderer.drawString(canvas, ":", x + hoursWidth + 1, y, 0);
            if (minutes < 10)
                s += "0" + minutes;
            else
                s += minutes;
            // The minutes start 4 pixels past the hours text, leaving room for the colon drawn at
            // +1.
            renderer.drawString(canvas, s, x + hoursWidth + 4, y, 0);
        } else {
            renderer.drawString(canvas, formatTime(seconds), x, y, 0);
        }
    }

    public static String formatTime(int t) {
        String ret="";
        if (t>=3600){
            t=t/60;
            ret+=t/60; //hours
            //blink the separator
            if (Clock.ticks % 25 < 20)
                ret+=":";
            else
                ret+=" ";
            t=t%60;
            if (t<10) ret+="0"+t; else ret+=t; //minutes
        }else{
            // Example: 125 seconds gives "0" plus 2, then ":05", which makes "02:05".
            if (t<60) ret+="00"; else if (t<600) ret+="0"+t/60; else ret+=t/60;
            if (t%60<10) ret+=":0"+t%60; else ret+=":"+t%60;
        }
        return ret;
    }
}
