package ui.screens;

import java.util.Vector;

/**
 * The entries the list panels show.
 */
public final class Entries {
   public static final Vector list = new Vector();

   /**
    * Counts the shared list, which is zero until something is added.
    */
   public static int count() {
      return list.size();
   }
}
