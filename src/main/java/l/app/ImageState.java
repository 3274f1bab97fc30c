package l.app;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import l.Static;
import l.cache.Storage;
import l.game.GraphicsWrapper;
import l.game.Screen;
import l.render.LevelTable;

public final class ImageState extends BaseState {
   public static int index;
   public static int count;
   public static byte mode;

   // register this class, then reset the static state
   static {
      Static.regClass(117);
      cinitclone();
   }

   public final void paint(GraphicsWrapper target) {
      target.setColor(-10762241);
      target.fillRect(
         0, 0, Screen.width, 
         Screen.height
               / 2
      );
      target.setColor(-11397);
      // Both halves use Screen.height / 2, so with an odd height such as 101 each fill is 50 rows
      // tall and the lower one starts at row 50.
      target.fillRect(
         0, Screen.height / 2, 
         Screen.width, 
         Screen.height
               / 2
      );
   }

   /**
    * A negative i leaves index unchanged, but count is still cleared and mode still becomes 2.
    */
   public static void setIndex(int i) {
      count = 0;
      if (i >= 0) {
         index = i;
      }

      mode = 2;
   }

   public static void reset() {
   }

   public final void update() {
      // One image a frame: the image of level row index - 1 is asked for through the image cache.
      if (index > 0) {
         LevelTable.preload(--index);
         count++;
         return;
      }

      if (mode == 0) {
         return;
      }

      // Every image is asked for: the marker is written next.
      if (mode == 2) {
         mode = 3;
      }
      // The marker is written only in mode 3 while the current manager reports status 0; success
      // and exception both return without rethrowing. Then loading waits for Game.ready (mode 1).
      if (mode == 3 && Manager.current.getStatus() == 0) {
         mode = 1;
         Game.prepare();
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         DataOutputStream data = new DataOutputStream(stream);
         try {
            // store the version marker under the load key
            data.writeUTF("1.2.9");
            Storage.save("Main_Load_Image_Android_OK", stream.toByteArray());
            data.close();
            return;
         } catch (Exception e) {
            return;
         }
      }
   }

   @Override
   public final void process() {
      // Any other mode, or mode 1 before Game.ready, falls through to the base processing.
      if (mode == 1 && Game.ready) {
         Manager.get().stop();
         Game.counter++;
         Game.apply();
         Display.get().refresh();
         // loading is done: the main menu takes over
         mode = 0;
      }

      super.process();
   }

   /**
    * Only mode is reset here; index and count keep their values, unlike clears().
    */
   public static void cinitclone() {
      mode = 0;
   }

   public static void clears() {
      index = 0;
      count = 0;
      mode = 0;
   }
}
