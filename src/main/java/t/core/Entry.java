/*
 * Holds a labelled record whose constructor derives a display offset from the measured label
 * width; lookup scans the Registry by index, and the static mode bytes are set at class load and
 * zeroed by clears.
 */
package t.core;

import t.Static;

public final class Entry {
  public String name, label;
  public int level, index, offset;
  public short code;
  public byte step = -1;
  /** Entries removed or disabled are not updated each frame. */
  public boolean removed, disabled;
  public byte kind;
  public byte[] payload;
  public int updates;

  public static byte MODE_NONE, MODE_ONE, MODE_TWO;
  static {Static.regClass(30); cinitclone();}

  public Entry() { }

  public Entry(final String name, final String label,
                         final int level, final int index, final short code,
                         final byte step) {
    this.name  = name;
    this.label = label;
    this.level = level;
    this.index = index;
    this.code  = code;
    this.step  = step;
    // Width is Sizes.maximum capped at 260; e.g. a label measuring 200 with width 260 gives 200 -
    // 130 = 70, then 100 after adding 30.
    final int widest = 260;
		final int width = Sizes.maximum < widest ? Sizes.maximum : widest;
    offset = ( Labels.metrics.measure(label) - ( width - 130 ) );
    if (offset > 0) { offset += 30; }
  }

  /** The registered entry of the given index, null if none. */
  public static Entry lookup(int index) {
    // A linear scan returning the first match, so an entry sharing an earlier entry's index is
    // never returned.
    for (int i = 0; i < Registry.count(); i++) {
      Entry entry = (Entry) Registry.get(i);
      if (entry.index == index) {
        return entry;
      }
    }
    return null;
  }

  public final void update() {
    updates++;
  }

  public static void cinitclone() {
    MODE_NONE = -1; MODE_ONE = 1; MODE_TWO = 2;
  }

  public static void clears() { MODE_NONE =
          MODE_ONE = MODE_TWO = 0; }

}
