/*
 * Holds a per-instance step, three short counters and a label, plus a static names table that is
 * filled at class load and can be reset.
 */
package t.core;

import t.Static;

public final class Settings {
  public byte step;
  public short count1;
  public short count2;
  public short count3;
  public String label;
  public static String[] names;

  static {
      Static.regClass(17);
      cinitclone();
  }

  public Settings(byte step) {
      this.label = "";
      this.step = step;
  }

  public static void cinitclone() {
      names = new String[]{"aa", "bb", "cc", "dd", "ee", "ff", "gg", "hh", "jj"};
  }

  /**
   * The names field stays null until cinitclone is called again.
   */
  public static void clears() {
      names = null;
  }

}
