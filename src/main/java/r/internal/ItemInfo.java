package r.internal;

/**
 * Plain mutable holder; every field starts as zero or null until a caller assigns it.
 */
public final class ItemInfo {
  public int code;
  public int size;
  public String label;
}
