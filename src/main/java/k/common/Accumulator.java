/*
 * Holds public mutable state (integers, a label, two flags, Helper and Handler references) that
 * callers read and write directly; advance() is its only behavior.
 */
package k.common;

public final class Accumulator {
   public int first;
   public int second;
   public int third;
   public int fourth;
   public int fifth = 0;
   public int sixth;
   public int step;
   public int offset;
   public int ninth;
   public int tenth;
   public int eleventh;
   public int twelfth;
   public int thirteenth;
   public int fourteenth;
   public int counter;
   public int sixteenth;
   public int seventeenth;
   public int eighteenth;
   public int nineteenth;
   public int twentieth;
   public int twentyFirst;
   public String label;
   public boolean primaryFlag = false;
   public boolean secondaryFlag = false;
   public Helper helper;
   public Handler handler;

   public Accumulator() {
   }

   /**
    * Sets only first and second; other fields keep defaults of zero, false or null.
    */
   public Accumulator(int first, int second) {
      this.first = first;
      this.second = second;
   }

   // Counts the call and moves first by step and second by offset.
   public final void advance() {
      ++this.counter;
      // With first 3 and step 2, one call leaves first at 5.
      this.first += this.step;
      this.second += this.offset;
   }
}
