package n.display;

import n.graphics.Painter;

/** Countdown time display: seek() sets the remaining seconds, update() counts them down, drawPosition/drawTimestamp render them. */
public final class PlaybackTime {

    public int position = 0;
    private long lastStep = 0L;
    public String label = "";
    public byte flags = 0;
    public int index = 0;
    public int count = 0;

    public final void seek(int seconds) {
        position = seconds;
        lastStep = Clock.nowMillis;
    }

    public final void update() {
        // Non-positive values never count down, so zero or negative is a stopped countdown.
        if (position > 0) {
            // After a gap over 2 s, whole elapsed seconds are taken at once; e.g. 3500 ms behind
            // takes 3 seconds and advances lastStep by 3000, keeping the 500 ms remainder.
            if (Clock.nowMillis - lastStep > 2000L) {
                short seconds = (short) ((Clock.nowMillis - lastStep) / 1000L);
                position -= seconds;
                lastStep += seconds * 1000;
            }
            // Strictly more than 1000 ms is needed, so a step happens only once a full second has
            // passed with some excess.
            if (Clock.nowMillis - lastStep > 1000L) {
                position--;
                lastStep += 1000L;
            }
        }
    }

    public final void drawPosition(Painter g, TextPainter painter, int x, int y) {
        int p = 0;
        // Negative positions render as zero.
        if (position > 0) p = position;
        painter.drawText(g, formatTime(p), x, y, 2);
    }

    public final void drawTimestamp(Painter g, TextPainter painter, int x, int y) {
        // From one hour up only hours and minutes are shown; e.g. 3725 gives 01 and 02.
        if (position >= 3600) {
            int mins = position / 60;
            int hours = mins / 60;
            mins = mins % 60;
            String hoursText = hours < 10 ? "0" + hours : hours + "";
            painter.drawText(g, hoursText, x, y, 0);
            int len = painter.measureText(hoursText);
            // the colon blinks: shown for 20 of every 25 ticks
            if (Clock.blinkTick % 25 < 20) painter.drawText(g, ":", x + len + 1, y, 0);
            String minutesText = mins < 10 ? "0" + mins : mins + "";
            painter.drawText(g, minutesText, x + len + 3 + 1, y, 0);
            return;
        }
        painter.drawText(g, formatTime(position), x, y, 0);
    }

    public static String formatTime(int total) {
        String time = "";
        if (total >= 3600) {
            int minutes = total / 60;
            time = time + minutes / 60;
            // the separator blinks: colon for 20 of every 25 ticks, blank otherwise
            time = Clock.blinkTick % 25 < 20 ? time + ":" : time + " ";
            time = minutes % 60 < 10 ? time + "0" + minutes % 60 : time + minutes % 60;
        } else {
            // Below an hour the format is MM:SS; e.g. 125 gives 02:05, 59 gives 00:59.
            time = total < 60 ? time + "00" : (total < 600 ? time + "0" + total / 60 : time + total / 60);
            time = total % 60 < 10 ? time + ":0" + total % 60 : time + ":" + total % 60;
        }
        return time;
    }

}
