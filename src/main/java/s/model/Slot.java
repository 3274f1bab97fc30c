/*
 * Renders a slot's count as text, either its plain name or a table entry's label plus the count
 * formatted by that entry's value; static codes get fixed values at class load and clears zeroes
 * them.
 */
package s.model;

import s.Static;

public final class Slot { public String name = "";
  public byte step;
  public byte step2 = -1;
  public int index;
  public int count;
  
  public Slot(int count, String name, byte step, byte step2) {
    this.name = name;
    this.index = -1;
    this.count = count;
    this.step = step;
    this.step2 = step2;
  }
  
  /**
   * Name stays the empty string, so a negative index here yields empty text.
   */
  public Slot(int index, int count, byte step, byte step2) {
    this.index = index;
    this.count = count;
    this.step = step;
    this.step2 = step2;
  }
  
  public final String getText()
  {
    // A negative index means the slot has no table entry and shows its plain name.
    if (this.index < 0) {
      return this.name;
    }
    // With index 2, text is entries[2].label, a space, then count formatted using
    // entries[2].value.
    String str = Tables.entries[this.index].label + " ";
    return str + Tables.format(this.count, Tables.entries[this.index].value);
  }
  
  static { Static.regClass(120);
    cinitclone();
  }
  
  public static byte code1;
  public static byte code2;
  public static byte code3;
  public static byte code4;
  public static byte code5;
  public static void cinitclone() { code1 = -100;
    code2 = -99;
    code3 = -98;
    code4 = 100;
    code5 = 101; }
  
  public static void clears() {
    code1 = 0;
    code2 = 0;
    code3 = 0;
    code4 = 0;
    code5 = 0;
  }
}
