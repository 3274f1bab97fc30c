package k.registry;

import k.Static;
import k.data.Table;

public final class ClassRegistry
extends RegistryBase {
   public static ClassRegistry instance;

   private Lookup lookup = new Lookup();

   /**
    * Counter starts at zero and is per instance, not shared across registries.
    */
   private int counter = 0;

   private Table table = new Table();

   static {
      // Register the class with the runtime, then run the shared static setup.
      Static.regClass(15);
      cinitclone();
   }

   public static void cinitclone() {
      instance = new ClassRegistry();
   }
}
