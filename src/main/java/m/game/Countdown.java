/*
 * Counts seconds down against the shared millisecond time Clock.now and draws what remains as
 * text. Call reset first to set the count and its base time, then call tick repeatedly to take off
 * elapsed seconds. The draw methods and format show the count as minutes and seconds, or as hours
 * and minutes with a blinking colon driven by Clock.ticks once an hour or more remains.
 */
package m.game;

import m.render.Painter;
import m.ui.Fonts;

public final class Countdown {

   public int secondsLeft = 0;
   private long baseMillis = 0L;
   public String label = "";
   public byte flag = 0;
   public int count = 0;
   public int total = 0;

   public final void reset(int seconds) {
      this.secondsLeft = seconds;
      this.baseMillis = Clock.now;
   }

   public final void tick() {
      if (this.secondsLeft > 0) {
         // Catch up on whole seconds missed after a long stall
         if (Clock.now - this.baseMillis > 2000L) {
            // For example, 3500 ms elapsed gives 3 skipped seconds, and the base moves on 3000 ms,
            // keeping the 500 ms remainder. This can push secondsLeft below zero.
            short skipped = (short)((Clock.now - this.baseMillis) / 1000L);
            this.secondsLeft -= skipped;
            this.baseMillis += skipped * 1000;
         }

         // The test is strictly greater, so exactly 1000 ms elapsed waits for a later tick.
         if (Clock.now - this.baseMillis > 1000L) {
            --this.secondsLeft;
            this.baseMillis += 1000L;
         }
      }

   }

   public final void drawRemaining(Painter target, Fonts renderer, int x, int y) {
      // Clamps a negative count, which catch-up can leave, to zero.
      int remaining = 0;
      if (this.secondsLeft > 0) {
         remaining = this.secondsLeft;
      }

      renderer.drawString(target, format(remaining), x, y, 2);
   }

   public final void drawClock(Painter target, Fonts renderer, int x, int y) {
      if (this.secondsLeft >= 3600) {
         String prefix = "";
         int totalMinutes;
         // For example, 7384 seconds is 123 minutes, so 2 hours and 3 minutes, drawn as "02" and
         // "03".
         int hours = (totalMinutes = this.secondsLeft / 60) / 60;
         int minutes = totalMinutes % 60;
         String hourText;
         if (hours < 10) {
            hourText = "0".concat(String.valueOf(hours));
         } else {
            hourText = String.valueOf(hours);
         }

         renderer.drawString(target, hourText, x, y, 0);
         int hourWidth = renderer.stringWidth(hourText);
         // The separator blinks with the frame counter
         if (Clock.ticks % 25 < 20) {
            renderer.drawString(target, ":", x + hourWidth + 1, y, 0);
         }

         String minuteText;
         if (minutes < 10) {
            minuteText = prefix + "0" + minutes;
         } else {
            minuteText = prefix + minutes;
         }

         // The minutes sit 4 units past the hours whether or not the colon is drawn, so the text
         // does not shift while it blinks.
         renderer.drawString(target, minuteText, x + hourWidth + 4, y, 0);
      } else {
         renderer.drawString(target, format(this.secondsLeft), x, y, 0);
      }

   }

   public static String format(int seconds) {
      String prefix = "";
      String result;
      // For example, 3725 seconds gives "1:02", with unpadded hours, and 125 seconds gives
      // "02:05". On the blink the colon becomes a space, so the length stays the same.
      if (seconds >= 3600) {
         int minutes = seconds / 60;
         String hoursText = prefix + minutes / 60;
         String hoursSeparated;
         if (Clock.ticks % 25 < 20) {
            hoursSeparated = hoursText + ":";
         } else {
            hoursSeparated = hoursText + " ";
         }

         if (minutes % 60 < 10) {
            result = hoursSeparated + "0" + minutes % 60;
         } else {
            result = hoursSeparated + minutes % 60;
         }
      } else {
         String minutesText;
         if (seconds < 60) {
            minutesText = prefix + "00";
         } else if (seconds < 600) {
            minutesText = prefix + "0" + seconds / 60;
         } else {
            minutesText = prefix + seconds / 60;
         }

         if (seconds % 60 < 10) {
            result = minutesText + ":0" + seconds % 60;
         } else {
            result = minutesText + ":" + seconds % 60;
         }
      }

      return result;
   }
}
