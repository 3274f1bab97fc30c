package r.game;

import r.settings.Step;

public final class Settings
{
  /** Whether the other interface images are used. */
  public static boolean altInterface;
  public String name;
  public String title;
  public String label;
  public int width;
  public int height;
  public int depth;
  public int x;
  public int y;
  public int z;
  public int step;
  public int index = 0;
  public int limit = 20;
  public int offset;
  public int size;
  public int rate;
  public short minValue;
  /**
   * A new Settings starts with maxValue -1 until a constructor or caller sets it.
   */
  public short maxValue = -1;
  public byte flagA = 0;
  public byte flagB = 0;
  public byte flagC = 0;
  public Step firstStep = new Step((byte)0);
  public Step secondStep = new Step((byte)0);
  public Step thirdStep = new Step((byte)0);
  public short[] values = new short[5];
  
  public Settings() {}
  
  public Settings(short minValue, short maxValue, byte step)
  {
    this.minValue = minValue;
    this.maxValue = maxValue;
    // The byte widens into the int step, keeping negative values negative.
    this.step = step;
  }
  
  public Settings(short minValue, String name)
  {
    this.minValue = minValue;
    this.name = name;
    values = new short[5];
  }
  
  // True when the current mode is one of 0, 1 or 2.
  public static boolean isValidMode()
  {
    // GameMode.mode is a static lookup, so the result depends on shared state rather than on this
    // instance.
    if ((GameMode.mode != 0) && (GameMode.mode != 1) && (GameMode.mode != 2)) {
      return false;
    }
    return true;
  }
}
