package l.util;

import l.game.GraphicsWrapper;
import l.ui.Fonts;

public final class Timer {

    public Timer() {
        startMillis = 0;
        seconds = 0;
        label = "";
        mode = 0;
        counter = 0;
        offset = 0;
    }

    public final void setSeconds(int seconds) {
        this.seconds = seconds;
        // Restarts the second count from now, so time before the call is never charged against the
        // new value.
        startMillis = Clock.nowMillis;
    }

    public final void tick() {
        if (seconds > 0) {
            // Catch up in whole seconds after a long pause
            if (Clock.nowMillis - startMillis > 2000L) {
                // Whole seconds elapsed are taken off at once and only their milliseconds are
                // added back, so the sub-second remainder carries into the next tick; e.g. 3500 ms
                // gone gives whole = 3, seconds drops by 3, 500 ms remain.
                short whole = (short) ((Clock.nowMillis - startMillis) / 1000L);
                seconds -= whole;
                startMillis += whole * 1000;
            }
            // Runs after the catch-up block, so one call can subtract a further second; seconds may
            // go below zero, which is why drawing clamps it.
            if (Clock.nowMillis - startMillis > 1000L) {
                seconds--;
                startMillis += 1000L;
            }
        }
    }

    public final void drawRemaining(GraphicsWrapper surface, Fonts renderer, int x, int y) {
        int remaining = 0;
        if (seconds > 0) {
            remaining = seconds;
        }

        renderer.draw(surface, format(remaining), x, y, 2);
    }

    public final void drawClock(GraphicsWrapper surface, Fonts renderer, int x, int y) {
        // From one hour up only hours and minutes are shown; seconds are dropped.
        if (seconds >= 3600) {
            int minutes = seconds / 60;
            int hours = minutes / 60;
            minutes %= 60;

            String text = "";
            if (hours < 10) text = text + "0" + hours;
            else text = text + hours;

            renderer.draw(surface, text, x, y, 0);
            int width = renderer.getWidth(text);

            // Blinking separator
            if (Clock.ticks % 25 < 20) {
                renderer.draw(surface, ":", x + width + 1, y, 0);
            }

            text = "";
            if (minutes < 10) text = text + "0" + minutes;
            else text = text + minutes;

            renderer.draw(surface, text, x + width + 4, y, 0);
            return;
        }
        renderer.draw(surface, format(seconds), x, y, 0);
    }

    public static String format(int seconds) {
        String text = "";

        if (seconds >= 3600) {
            int minutes = seconds / 60;
            text += minutes / 60;

            if (Clock.ticks % 25 < 20) {
                text += ":";
            } else {
                text += " ";
            }

            if (minutes % 60 < 10) {
                text += "0" + minutes % 60;
            } else {
                text += minutes % 60;
            }
        } else {
            // Below an hour the result is always mm:ss, e.g. 605 gives "10:05".
            if (seconds < 60) {
                text += "00";
            } else if (seconds < 600) {
                text += "0" + seconds / 60;
            } else {
                text += seconds / 60;
            }

            if (seconds % 60 < 10) {
                text += ":0" + seconds % 60;
            } else {
                text += ":" + seconds % 60;
            }
        }
        return text;
    }

    public int seconds;
    private long startMillis;
    public String label;
    public byte mode;
    public int counter;
    public int offset;
}
