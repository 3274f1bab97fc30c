/*
 * Mutable holder of five public byte fields, starting with step.
 */
package app.model;

public final class StepBytes {
   public byte step;
   public byte second;
   public byte third;
   public byte fourth;
   public byte fifth;

   /**
    * Arguments are stored in order, step first.
    */
   public StepBytes(byte step, byte second, byte third, byte fourth, byte fifth) {
      this.step = step;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }
}
