/*
 * Wraps one public Row array, which is null until a caller assigns it.
 */
package m.table;

public final class Table {

  public Row[] entries;
}
