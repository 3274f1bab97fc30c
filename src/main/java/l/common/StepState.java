/*
 * Mutable record holding a step code, three short coordinates and a done flag that starts false.
 */
package l.common;

public final class StepState {
   public byte step;
   public short x;
   public short y;
   public short z;
   public boolean done = false;

   public StepState(byte _step, short _x, short _y, short _z) {
      this.step = _step;
      this.x = _x;
      this.y = _y;
      this.z = _z;
   }
}
