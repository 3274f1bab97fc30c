/*
 * Holds a named, titled entry with its size, index, weight and step. The constructor measures how
 * far the title's width in the regular font overruns the space left on screen. The static
 * initializer calls Static.regClass(30) and then cinitclone, which sets the three mode bytes to
 * -1, 1 and 2; clears sets them all back to zero.
 */
package m.core;

import m.Static;
import m.ui.Fonts;
import m.ui.Screen;

public final class Stage {
  public String name;
  
  public String title;
  
  public int size;
  
  public int index;
  
  public int offset;
  
  public short weight;
  
  public byte step = -1;
  
  public static byte MODE_OFF;
  
  public static byte MODE_ON;
  
  public static byte MODE_AUTO;
  
  public Stage() {}
  
  public Stage(String name, String title, int index, int size, short weight, byte step) {
    this.name = name;
    this.title = title;
    this.size = size;
    this.index = index;
    this.weight = weight;
    this.step = step;
    // The title's overflow past min(260, Screen.width) - 130; on a wide screen the limit is 130, so
    // a title 200 wide gives 70, then 100.
    int limit = 260;
    if (260 > Screen.width)
      limit = Screen.width; 
    limit -= 130;
    this.offset = Fonts.regular.stringWidth(title) - limit;
    // Only a positive overflow gets the extra 30; a title that fits keeps a zero or negative
    // offset.
    if (this.offset > 0)
      this.offset += 30; 
  }
  
  public static void cinitclone() {
    MODE_OFF = -1;
    MODE_ON = 1;
    MODE_AUTO = 2;
  }
  
  public static void clears() {
    MODE_OFF = 0;
    MODE_ON = 0;
    MODE_AUTO = 0;
  }
  
  static {
    Static.regClass(30);
    cinitclone();
  }
}
