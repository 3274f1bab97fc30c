/*
 * Routes a step value to a registered step by its id, and sets up or clears shared static state
 * made of an initialized flag and a default value.
 */
package p.steps;

public final class StepTable extends BaseTable {

   // Hands the value to the first registered step whose id matches.
   public final void put(byte id, StepValue value) {
      // Ids outside zero to count minus one are ignored, and an id that no step matches also does
      // nothing.
      if(id >= 0 && id < Steps.count()) {
         for(int i = 0; i < Steps.count(); ++i) {
            Step step;
            if((step = (Step) Steps.get(i)).id == id) {
               step.apply(value);
               return;
            }
         }
      }

   }

   public static void initStatics() {
      initialized = false;
      defaultValue = new StepValue((byte)0);
   }

   /**
    * Undoes initStatics, leaving the default value null.
    */
   public static void clears() {
      initialized = false;
      defaultValue = null;
   }
}
