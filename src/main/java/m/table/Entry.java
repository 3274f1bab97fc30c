/*
 * Mutable record of byte codes, a count, a label, two flags and an int value; each constructor
 * sets one subset and leaves the rest at Java defaults, except tag, which starts at -1.
 */
package m.table;

public final class Entry {

  public byte tag;
  public byte step;
  public byte code;
  public byte mode;
  public int count;
  public String label;
  /** Marked while the selection controller has this entry selected. */
  public boolean selected;
  public boolean active;
  public int value;

  public Entry() {
    this.tag = -1;
  }

  public final void setValue(int value) {
    this.value = value;
  }

  public final void activate() {
    active = true;
  }

  public Entry(byte step, int count) {
    this.tag = -1;
    this.step = step;
    this.count = count;
  }

  public Entry(byte step, int count, byte tag) {
    this.tag = -1;
    this.step = step;
    // tag was just set to -1 as in every constructor; the next line overwrites it with the
    // caller's tag.
    this.count = count;
    this.tag = tag;
  }

  public Entry(String label, byte code, byte mode) {
    this.tag = -1;
    this.label = label;
    this.code = code;
    this.mode = mode;
  }

  public Entry(String label, int count) {
    this.tag = -1;
    this.label = label;
    this.count = count;
  }
}
