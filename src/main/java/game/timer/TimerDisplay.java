/*
 * Counts a timer down in whole seconds against the shared Clock.nowMillis and renders what remains
 * as text. update(int) sets the value and anchors the step time, update() is then called
 * repeatedly to subtract elapsed seconds, and the draw methods clamp negatives to zero and use
 * Clock.blinkPhase to flash the separator from one hour on.
 */
package game.timer;

import game.hud.Clock;
import game.ui.GameFont;
import game.ui.GameGraphics;

/**
 * Countdown timer, shown as MM:SS or, from one hour on, as HH:MM with a blinking colon.
 */
public final class TimerDisplay {
    public int seconds = 0;
    // time of the last whole-second step
    private long elapsedMillis = 0;

    public String label = "";
    public byte mode = 0;
    public int offset = 0;

    public int count = 0;

    /**
     * Re-anchoring to now makes the first decrement come a second later, not from a stale
     * timestamp.
     */
    public final void update(int timerValue) {
        this.seconds = timerValue;
        this.elapsedMillis = Clock.nowMillis;
    }

    public final void update() {
        // Catch-up can overshoot below zero; the draw methods show that as 0.
        if (seconds > 0) {
            // catch up on several missed seconds at once
            if (Clock.nowMillis - elapsedMillis > 2000L) {
                short ticks = (short) ((Clock.nowMillis - elapsedMillis) / 1000L);
                seconds -= ticks;
                elapsedMillis += ticks * 1000;
            }
            // Strictly greater, so exactly 1000 ms waits for the next call.
            if (Clock.nowMillis - elapsedMillis > 1000L) {
                seconds--;
                elapsedMillis += 1000L;
            }
        }
    }

    public final void drawTime(GameGraphics surface, GameFont painter, int x, int y) {
        int displaySeconds = (seconds > 0) ? seconds : 0;
        painter.drawText(surface, formatTime(displaySeconds), x, y, 2);
    }

    public final void drawWithHours(GameGraphics surface, GameFont painter, int x, int y) {
        if (seconds >= 3600) {
            int minutes = seconds / 60;
            int hours = minutes / 60;
            minutes = minutes % 60;

            // Unlike formatTime, hours are zero-padded here: 3725 seconds draws "01" and "02".
            String hourStr = hours < 10 ? "0" + hours : "" + hours;
            painter.drawText(surface, hourStr, x, y, 0);

            int hourWidth = painter.measureText(hourStr);
            // the colon blinks
            if ((Clock.blinkPhase % 25) < 20) {
                painter.drawText(surface, ":", x + hourWidth + 1, y, 0);
            }

            String minStr = minutes < 10 ? "0" + minutes : "" + minutes;
            // Minutes sit at a fixed offset whether or not the colon is drawn, so blinking doesn't
            // shift them.
            painter.drawText(surface, minStr, x + hourWidth + 4, y, 0);
        } else {
            painter.drawText(surface, formatTime(seconds > 0 ? seconds : 0), x, y, 0);
        }
    }

    public static String formatTime(int seconds) {
        String result = "";
        if (seconds >= 3600) {
            int minutes = seconds / 60;
            result += minutes / 60;
            // The colon shows for 20 of every 25 phases: 3725 gives "1:02" or "1 02".
            result += ((Clock.blinkPhase % 25) < 20) ? ":" : " ";
            minutes = minutes % 60;
            if (minutes < 10) {
                result += "0" + minutes;
            } else {
                result += "" + minutes;
            }
        } else {
            // Minutes pad to two digits: 59 gives "00:59", 605 gives "10:05".
            if (seconds < 60) {
                result += "00";
            } else if (seconds < 600) {
                result += "0" + seconds / 60;
            } else {
                result += seconds / 60;
            }
            if (seconds % 60 < 10) {
                result += ":0" + seconds % 60;
            } else {
                result += ":" + seconds % 60;
            }
        }
        return result;
    }
}
