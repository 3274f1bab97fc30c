package p.core;

import p.game.Timing;

public final class Countdown {
	
  public String message;
  public String detail;
  public String timeText;
  public String description;

  public byte kind;
  public byte index;
  public byte mode;
  public byte category;
  public byte count;
  public long startTime;
  public short id;
  public short value;

  public Countdown() {
  }

  public static void print(String message) {
    System.out.println(message);
  }

  public Countdown(String message, byte kind) {
    detail = "";
    timeText = "";
    index = -1;
    count = 0;
    startTime = -1;
    id = -1;
    this.message = message;
    this.kind = kind;
  }

  // Formats the seconds elapsed since startTime into timeText.
  public final void refresh() {
    long time;
    // Elapsed time is in whole seconds, on the assumption that Timing.currentMillis and startTime
    // share a millisecond scale; integer division truncates, so 59999 ms gives 59.
    if ((time = (Timing.currentMillis
        - startTime) / 1000L) < 60) {
      // Anything under a minute, including a negative difference, shows as one minute rather than
      // zero.
      timeText = "1"+Texts.minutesSuffix;
    } else if (time < 3600) {
      timeText = time/60 + Texts.minutesSuffix;
    } else if (time < 86400) {
      // Example: 7265 seconds gives "2" hours and 1 minute.
      timeText = time/3600 
          + Texts.hoursSuffix 
          + " " + (time % 3600)/60
          + Texts.minutesSuffix;
    } 
    else if (time < 604800) {
      // Days are truncated, so 172799 seconds shows 1 day.
      timeText = time/86400 + " "
          + Texts.daysText;
    } else {
      timeText = Texts.weekOrMoreText;
    }
  }

}
