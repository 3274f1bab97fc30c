/*
 * Holds display fields for one timed item and turns the milliseconds between startTime and
 * Clock.now into a coarse text stored in result.
 */
package m.timer;

import m.game.Clock;

public final class ElapsedFormatter
{
  public byte step;
  public byte phase;
  public byte level;
  public byte kind;
  public byte mode;
  public long startTime;
  public String prefix;
  public String title;
  public String result;
  public String progressMark;
  public short totalItems;
  public short step2;
  
  public ElapsedFormatter() {}

  public static void message(String text)
  {
    System.out.println(text);
  }


  /**
   * startTime starts at -1, so calling formatElapsed before setting it measures from that value.
   */
  public ElapsedFormatter(String title, byte step)
  {
    this.prefix = "";
    this.result = "";
    this.level = -1;
    this.phase = 0;
    this.startTime = -1L;
    this.totalItems = -1;
    this.title = title;
    this.step = step;
  }


  // Builds a short human-readable text for the time passed since startTime.
  public final void formatElapsed()
  {
    long elapsed = Clock.now - this.startTime;
    long seconds = elapsed / 1000L;
    // Anything under a minute, including 0 seconds, still reads as "1" with the suffix.
    if (seconds < 60L) {
      this.result = "1" + TimeUnits.suffix;
    } else if (seconds < 3600L) {
      this.result = seconds / 60L + TimeUnits.suffix;
    } else if (seconds < 86400L) {
      // Example: 5400 seconds gives 5400 / 3600 = 1, then 5400 % 3600 / 60 = 30.
      this.result = seconds / 3600L + TimeUnits.separator + " " + seconds % 3600L / 60L + TimeUnits.suffix;
    } else if (seconds < 604800L) {
      this.result = seconds / 86400L + " " + TimeUnits.dayLabel;
    } else {
      // A week or more gives only the fixed week label, with no count.
      this.result = TimeUnits.weekLabel;
    }
  }

  
}
