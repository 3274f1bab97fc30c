/*
 * Mutable holder of a name, index and count; new instances start null and zero.
 */
package app.model;

public final class Item {
   public String name;
   public int index;
   public int count;

   public Item() {
   }
}
