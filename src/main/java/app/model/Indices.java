/*
 * Mutable holder of three public ints, set together by the constructor and freely reassignable.
 */
package app.model;

public final class Indices {
   public int first;
   public int second;
   public int third;

   public Indices(int first, int second, int third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
