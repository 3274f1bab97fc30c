/*
 * Instances hold a step set by the constructor, a label starting empty and three shorts; all share
 * one static codes array, filled when the class loads and set to null by clears().
 */
package q.engine;

import q.Static;

public final class Settings {

  static { Static.regClass(17); initCodes(); }

  public byte step;

  public String label = "";

  public static String [] codes;

  public short first, second, third;

  /**
   * Creates a new settings
   */

  public Settings(byte step) { this.step = step; }

  /**
   * Builds a fresh nine-entry array on each call, so calling it after clears() makes codes usable
   * again.
   */
  public static void initCodes () { codes = new String[] { "aa", "bb", "cc", "dd", "ee", "ff", "gg", "hh", "jj" }; }

  /**
   * Clears the codes
   */

  public static void clears () { codes = null; }
}
