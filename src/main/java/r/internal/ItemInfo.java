/*
 * Mutable item record: lines starts as a new ItemList, while the strings start null.
 */
package r.internal;

import r.common.ItemList;

public final class ItemInfo {
  public int code;
  public int size;
  public String label;
  public String title;
  public String name;
  public ItemList lines = new ItemList();
}
