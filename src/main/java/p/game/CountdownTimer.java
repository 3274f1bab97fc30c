/*
 * Counts down whole seconds against the shared Timing.currentMillis clock and draws the remaining
 * time as text. setSeconds sets the count and the time base, tick is called repeatedly to subtract
 * elapsed seconds, and the draw methods format the current value. From one hour up, the colon
 * between hours and minutes blinks using GameCanvas.tickCount.
 */
package p.game;

import p.engine.GameCanvas;
import p.graphics.GraphicsWrapper;

public final class CountdownTimer {
    public int seconds = 0;
    /**
     * Time up to which seconds have been counted; it moves only in whole seconds, so leftover
     * milliseconds carry into the next tick.
     */
    private long lastTickMillis = 0L;

    public String text = "";
    public byte state = 0;
    public int count = 0;
    public int mode = 0;

    /**
     * 设置总秒数并记录当前时间戳用于倒计时基准。
     */
    public final void setSeconds(int seconds) {
        this.seconds = seconds;
        this.lastTickMillis = Timing.currentMillis;
    }

    /**
     * 驱动倒计时逻辑，依据当前时间计算剩余秒数。
     */
    public final void tick() {
        if (seconds > 0) {
            // Catches up after a long gap by subtracting every whole elapsed second at once: a
            // 3500 ms gap takes 3 seconds off and moves the base by 3000 ms, leaving 500 ms.
            if (Timing.currentMillis - lastTickMillis > 2000L) {
                long elapsed = (Timing.currentMillis - lastTickMillis) / 1000L;
                short elapsedSeconds = (short) elapsed;
                seconds -= elapsedSeconds;
                lastTickMillis += elapsedSeconds * 1000;
            }
            // After a catch-up less than 1000 ms remains, so this fires only for gaps above 1000
            // ms and up to 2000 ms.
            if (Timing.currentMillis - lastTickMillis > 1000L) {
                seconds--;
                lastTickMillis += 1000L;
            }
        }
    }

    /**
     * 在目标渲染目标上绘制完整的倒计时文本。
     */
    public final void drawSeconds(GraphicsWrapper target, BitmapFont renderer, int x, int y) {
        int displaySeconds = 0;
        if (seconds > 0) {
            displaySeconds = seconds;
        }
        renderer.drawString(target, formatTime(displaySeconds), x, y, 2);
    }

    /**
     * 在目标渲染目标上绘制时分（满一小时）或分秒的时间文本。
     */
    public final void drawHoursMinutes(GraphicsWrapper target, BitmapFont renderer, int x, int y) {
        // Hours and minutes are drawn as separate strings so the blinking colon has a slot without
        // shifting them: 3725 s gives minutes 62, hours "01", mins "02".
        if (seconds >= 3600) {
            String time = "";
            int minutes = seconds / 60;
            int hours = minutes / 60;
            int mins = minutes % 60;

            if (hours < 10) {
                time = "0".concat(String.valueOf(hours));
            } else {
                time = String.valueOf(hours);
            }
            renderer.drawString(target, time, x, y, 0);
            int off = renderer.stringWidth(time);

            // 冒号按帧计数闪烁
            if (GameCanvas.tickCount % 25 < 20) {
                renderer.drawString(target, ":", x + off + 1, y, 0);
            }

            if (mins < 10) {
                time = "0" + mins;
            } else {
                time = String.valueOf(mins);
            }

            renderer.drawString(target, time, x + off + 4, y, 0);
            return;
        }
        renderer.drawString(target, formatTime(seconds > 0 ? seconds : 0), x, y, 0);
    }

    /**
     * 将秒数格式化为 mm:ss 或 h:mm 的显示文本。
     */
    public static String formatTime(int seconds) {
        String time = "";
        // Hours are not zero-padded, and a space stands in for the hidden colon so the width stays
        // the same: 3725 gives "1:02".
        if (seconds >= 3600) {
            int minutes = seconds / 60;
            time = time + minutes / 60;

            if (GameCanvas.tickCount % 25 < 20) {
                time = time + ":";
            } else {
                time = time + " ";
            }

            if (minutes % 60 < 10) {
                time = time + "0" + minutes % 60;
            } else {
                time = time + minutes % 60;
            }
        } else {
            // Under an hour the format is mm:ss: 75 gives "01:15", and 5 gives "00:05".
            if (seconds >= 60) {
                if (seconds < 600) {
                    time = time + "0" + seconds / 60;
                } else {
                    time = time + seconds / 60;
                }
            } else {
                time = time + "00";
            }

            if (seconds % 60 < 10) {
                time = time + ":0" + seconds % 60;
            } else {
                time = time + ":" + seconds % 60;
            }
        }

        return time;
    }
}
