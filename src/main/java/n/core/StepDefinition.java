/*
 * Builds a step from one expression, used as its source, and a matching id, forwards posted names
 * to the dispatcher as requests, refreshes after the inherited apply, and looks up an image
 * holder.
 */
package n.core;

import n.graphics.Icons;
import n.graphics.ImageHolder;

public final class StepDefinition extends StepBase {
   public StepDefinition(short id, String expression) {
      super((byte)5, id, id, expression, (byte)0);
      this.mode = 2;
      this.count = 1;
      this.source = expression;
   }

   public final void post(String name, byte structure, byte scope) {
      Dispatcher.dispatch(new Request(0, name, structure, scope));
   }

   @Override
   public final void apply(StepContext context, int first, int second, int third) {
      super.apply(context, first, second, third);
      // Refresh runs after the base apply and takes only the first two coordinates.
      this.refresh(context, first, second);
   }

   public final ImageHolder create() {
      ImageHolder result = null;

      // A failed lookup is printed and swallowed, so callers receive null and must check for it.
      try {
         result = Icons.get(resourceKey, Icons.table, (short)6000);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return result;
   }
}
