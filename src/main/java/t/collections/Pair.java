/*
 * Holds two Element values as a mutable pair; the constructor replaces the default fields.
 */
package t.collections;

import t.ui.Element;

public final class Pair {
  public Element first = new Element();
  
  public Element second = new Element();
  
  public Pair(Element first, Element second) {
    this.first = first;
    this.second = second;
  }
}
