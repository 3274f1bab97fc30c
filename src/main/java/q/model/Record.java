package q.model;

public final class Record
{
  public String name;
  public short code;
  public short flags;
  public Token[] items;

  /**
   * Stores the array reference as given; the caller's array is shared.
   */
  public Record (short newCode, short newFlags,
      String newName,
      Token[] newItems)
  {
    this.code = newCode;
    this.flags = newFlags;
    this.name = newName;
    this.items = newItems;
  }
}
