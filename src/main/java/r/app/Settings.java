/*
 * Holds one setting's name, label, size, flags and step, and measures how far its label overflows
 * the screen. The static block registers the class and sets the shared steps to -1, 1 and 2.
 */
package r.app;

import r.Static;
import r.core.Viewport;
import r.ui.GameFont;

public final class Settings {
   public String name;
   public String label;
   public int height;
   public int width;
   public int offset;
   public short flags;
   public byte step;
   public static byte stepInitial;
   public static byte stepSingle;
   public static byte stepDouble;

   public Settings() {
      this.step = -1;
   }

   public Settings(String name, String label, int width, int height, short flags, byte step) {
      this.step = -1;
      this.name = name;
      this.label = label;
      this.height = height;
      this.width = width;
      this.flags = flags;
      this.step = step;
      // Space is the viewport width capped at 260, minus 130: a 200-wide viewport leaves 70, so a
      // 100-wide label gives offset 30.
      int limit = 260;
      if (260 > Viewport.width) {
         limit = Viewport.width;
      }

      limit -= 130;
      // How far the label's width exceeds the available space
      this.offset = GameFont.normal.stringWidth(label) - limit;
      // Only an overflowing label gets 30 extra, turning 30 into 60.
      if (this.offset > 0) {
         this.offset += 30;
      }

   }

   public static void cinitclone() {
      stepInitial = -1;
      stepSingle = 1;
      stepDouble = 2;
   }

   public static void clears() {
      stepInitial = 0;
      stepSingle = 0;
      stepDouble = 0;
   }

   static {
      Static.regClass(30);
      cinitclone();
   }
}
