package game.hud;

import game.ui.GameFont;
import game.ui.GameGraphics;

/**
 * Timed challenge countdown. Two display formats: minutes:seconds (default) or
 * hours:minutes ({@link #drawWithHours}).
 */
public final class Countdown {

    public int remaining = 0;
    private long elapsedMillis = 0L;
    public String label = "";
    public byte level = 0;
    public int offset = 0;
    public int limit = 0;

    /** Start a new countdown of {@code seconds} duration. */
    public final void reset(int seconds) {
        remaining = seconds;
        elapsedMillis = Clock.nowMillis;
    }

    public final void tick() {
        if (remaining > 0) {
            // After a gap of more than 2 s (e.g. a stall), whole elapsed seconds are subtracted at
            // once; the sub-second remainder stays in elapsedMillis so later ticks keep the same
            // phase. E.g. 3500 ms elapsed: remaining drops by 3 and elapsedMillis advances 3000,
            // leaving 500.
            if (Clock.nowMillis - elapsedMillis > 2000L) {
                // The seconds count is truncated to short, so a gap longer than 32767 s would
                // wrap.
                short skipped = (short) ((Clock.nowMillis - elapsedMillis) / 1000L);
                // remaining can go negative here; draw and drawWithHours clamp it to 0.
                remaining -= skipped;
                elapsedMillis += skipped * 1000;
            }
            // Catch-up subtracts at most one extra second per call, so normal frames decrement one
            // second at a time.
            if (Clock.nowMillis - elapsedMillis > 1000L) {
                remaining--;
                elapsedMillis += 1000L;
            }
        }
    }

    public final void draw(GameGraphics canvas, GameFont renderer, int x, int y) {
        int value = 0;
        // Negative values are shown as zero so format never receives a negative count.
        if (remaining > 0) {
            value = remaining;
        }
        renderer.drawText(canvas, format(value), x, y, 2);
    }

    /** Draw with an adaptive layout: hours:minutes when ≥3600 s, mm:ss otherwise. */
    public final void drawWithHours(GameGraphics canvas, GameFont renderer, int x, int y) {
        // Below one hour this falls back to format, with a negative remaining shown as zero.
        if (remaining >= 3600) {
            String empty = "";
            int totalMinutes;
            int hours = (totalMinutes = remaining / 60) / 60;
            int minutesOfHour = totalMinutes % 60;

            String hourText;
            if (hours < 10) {
                hourText = "0".concat(String.valueOf(hours));
            } else {
                hourText = String.valueOf(hours);
            }
            // Paint the hour digits and capture their pixel width so the colon and
            // minutes can be placed immediately after it.
            renderer.drawText(canvas, hourText, x, y, 0);
            int hourWidth = renderer.measureText(hourText);

            // Blinking colon: visible for 20 of every 25 ticks
            if (Clock.blinkPhase % 25 < 20) {
                renderer.drawText(canvas, ":", x + hourWidth + 1, y, 0);
            }

            String minuteText;
            if (minutesOfHour < 10) {
                minuteText = empty + "0" + minutesOfHour;
            } else {
                minuteText = empty + minutesOfHour;
            }
            // Shift right by hourWidth + 4 to leave a small gap after the colon
            renderer.drawText(canvas, minuteText, x + hourWidth + 4, y, 0);
            return;
        }
        renderer.drawText(canvas, format(remaining > 0 ? remaining : 0), x, y, 0);
    }

    public static String format(int seconds) {
        String empty = "";
        String result;
        // Hours are not zero-padded here: 3725 s gives "1:02", with the colon replaced by a space
        // during blink-off ticks so the string width stays constant.
        if (seconds >= 3600) {
            // Convert seconds to minutes, then split into hours:minutes
            int minutes = seconds / 60;
            String head = empty + minutes / 60;
            String withSep;
            if (Clock.blinkPhase % 25 < 20) {
                withSep = head + ":";
            } else {
                withSep = head + " ";
            }
            if (minutes % 60 < 10) {
                result = withSep + "0" + minutes % 60;
            } else {
                result = withSep + minutes % 60;
            }
        } else {
            String head;
            // Minutes are padded to two digits: 125 s gives "02:05".
            if (seconds < 60) {
                head = empty + "00";
            } else if (seconds < 600) {
                head = empty + "0" + seconds / 60;
            } else {
                head = empty + seconds / 60;
            }
            if (seconds % 60 < 10) {
                result = head + ":0" + seconds % 60;
            } else {
                result = head + ":" + seconds % 60;
            }
        }
        return result;
    }
}
