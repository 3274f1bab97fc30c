/*
 * Holds two public, reassignable Value references, both supplied by the constructor.
 */
package r.util;

public final class Pair {
   public Value first = new Value();
   public Value second = new Value();

   public Pair(Value first, Value second) {
      this.first = first;
      this.second = second;
   }
}
