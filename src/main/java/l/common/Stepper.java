/*
 * Stepper fills its inherited fields in the constructor, hands its y (as the pending position) and
 * its own state to the helper's move, and builds links whose mode depends on the inherited counter
 * and phase.
 */
package l.common;

public final class Stepper extends StepperBase {
   private byte state = 0;

   public Stepper(short x, short y, String label, byte step) {
      this.x = x;
      this.y = y;
      this.step = step;
      this.label = label;
      this.name = label;
      // step 103 starts in state 5
      if (step == 103) {
         this.state = 5;
      } else {
         this.state = 0;
      }
   }

   public final void advance(Link link, int first, int second, int third) {
      this.pending = this.y;
      // a y of -1 is treated as no pending position
      if(this.y == -1) {
          pending = 0;
      }
      this.helper.move(link, this.pending, this.state, first, second);
   }

   public final Link create(byte kind) {
      Link link = new Link();
      // INITIAL is chosen only when counter and phase are both zero; any other combination gives
      // FOLLOW.
      if(this.counter == 0 && this.phase == 0) {
         link.update(LinkModes.INITIAL);
      } else {
         link.update(LinkModes.FOLLOW);
      }
      return link;
   }
}
