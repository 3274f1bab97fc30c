/*
 * Mutable holder of two shorts and a byte, all zero until assigned.
 */
package app.model;

public final class Measure {
   public short first;
   public short second;
   public byte third;

   public Measure() {
   }
}
