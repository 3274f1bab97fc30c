package l.util;

import l.game.GraphicsWrapper;
import l.ui.Fonts;

public final class Timer {

    public Timer() {
        elapsedMillis = 0;
        cursor = 0;
        label = "";
        mode = 0;
        counter = 0;
        offset = 0;
    }

    public final void setCursor(int i) {
        cursor = i;
        // Restarts the second count from now, so time before the call is never charged against the
        // new value.
        elapsedMillis = Clock.nowMillis;
    }

    public final void tick() {
        if (cursor > 0) {
            // Catch up in whole seconds after a long pause
            if (Clock.nowMillis - elapsedMillis > 2000L) {
                // Whole seconds elapsed are taken off at once and only their milliseconds are
                // added back, so the sub-second remainder carries into the next tick; e.g. 3500 ms
                // gone gives j = 3, cursor drops by 3, 500 ms remain.
                short j = (short) ((Clock.nowMillis - elapsedMillis) / 1000L);
                cursor -= j;
                elapsedMillis += j * 1000;
            }
            // Runs after the catch-up block, so one call can subtract a further second; cursor may
            // go below zero, which is why drawing clamps it.
            if (Clock.nowMillis - elapsedMillis > 1000L) {
                cursor--;
                elapsedMillis += 1000L;
            }
        }
    }

    public final void drawRemaining(GraphicsWrapper surface, Fonts renderer, int i, int j) {
        int remaining = 0;
        if (cursor > 0) {
            remaining = cursor;
        }

        renderer.draw(surface, format(remaining), i, j, 2);
    }

    public final void drawClock(GraphicsWrapper surface, Fonts renderer, int i, int j) {
        // From one hour up only hours and minutes are shown; seconds are dropped.
        if (cursor >= 3600) {
            String s = "";
            int minutes = cursor / 60;
            int hours = minutes / 60;
            minutes %= 60;

            String s1 = s;
            if (hours < 10) s1 = s1 + "0" + hours;
            else s1 = s1 + hours;

            renderer.draw(surface, s1, i, j, 0);
            int k = renderer.getWidth(s1);

            // Blinking separator
            if ((Clock.ticks) % 25 < 20) {
                renderer.draw(surface, ":", i + k + 1, j, 0);
            }

            s1 = s;
            if (minutes < 10) s1 = s1 + "0" + minutes;
            else s1 = s1 + minutes;

            renderer.draw(surface, s1, i + k + 4, j, 0);
            return;
        }
        renderer.draw(surface, format(cursor), i, j, 0);
    }

    public static String format(int i) {
        String s = "";

        if (i >= 3600) {
            int j = i / 60;
            s += j / 60;

            if ((Clock.ticks) % 25 < 20) {
                s += ":";
            } else {
                s += " ";
            }

            if (j % 60 < 10) {
                s += "0" + j % 60;
            } else {
                s += j % 60;
            }
        } else {
            // Below an hour the result is always mm:ss, e.g. 605 gives "10:05".
            if (i < 60) {
                s += "00";
            } else if (i < 600) {
                s += "0" + i / 60;
            } else {
                s += i / 60;
            }

            if (i % 60 < 10) {
                s += ":0" + i % 60;
            } else {
                s += ":" + i % 60;
            }
        }
        return s;
    }

    public int cursor;
    private long elapsedMillis;
    public String label;
    public byte mode;
    public int counter;
    public int offset;
}
