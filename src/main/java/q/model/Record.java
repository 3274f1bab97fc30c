/*
 * Public mutable holder for a name, short code, flags and a Settings array.
 */
package q.model;

import q.engine.Settings;

public final class Record
{
  public String name;
  public short code;
  public short flags;
  public Settings[] items;

  public Record (short newCode, short newFlags,
      String newName,
      Settings[] newItems)
  {
    this.code = newCode;
    this.flags = newFlags;
    this.name = newName;
    // Keeps the caller's array itself, so later changes to it show here.
    this.items = newItems;
  }
}
