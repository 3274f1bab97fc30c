/*
 * A loading screen that paints a two-colour background and, on each tick, either hands control to
 * the current scene's menu or keeps loading. Three static fields hold the shared state. The phase
 * field picks the path: tick switches to the menu in phase 1 once the loader is ready, and
 * reportLoad logs an event in phase 3.
 */
package app.loading;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import app.Static;
import app.net.GameState;
import app.net.ScreenManager;
import app.ui.BaseScreen;
import app.ui.GameGraphics;

public final class ImageUploader extends BaseScreen
{
   /**
    * Only reset writes a non-negative index here. A positive value makes reportLoad stop before it
    * checks the phase.
    */
   public static int resetIndex;
   public static int loadCount;
   /**
    * Starts at 0 and returns to 0 after clears. The reset method sets it to 2.
    */
   public static byte phase;

   static {
      Static.regClass(117);
      cinitclone();
   }

   public final void render(GameGraphics canvas) {
      canvas.setColor(-10762241);
      // Fills the top half, then the bottom half.
      canvas.fillRect(0, 0, Display.width, Display.height / 2);
      canvas.setColor(-11397);
      canvas.fillRect(0, Display.height / 2, Display.width, Display.height / 2);
   }

   /**
    * Phase 0 returns at once, and phases other than 3 do nothing.
    */
   public final void reportLoad() {
      if(resetIndex > 0) {
         throw null;
      }

      if(phase == 0) {
         return;
      }

      if(phase == 3 && Session.current.getState() == 0) {
         Loader.prepare();
         // The string goes into an in-memory buffer so its bytes can be handed to the event log.
         // Any write or log failure is swallowed.
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         DataOutputStream output = new DataOutputStream(stream);
         try {
            // The payload carries the build version string
            output.writeUTF("1.2.9");
            EventLog.record("Main_Load_Image_Android_OK", stream.toByteArray());
            output.close();
            return;
         } catch (Exception e) {
            return;
         }
      }
   }

   public final void tick() {
      if(phase == 1 && Loader.ready) {
         Controller.get().start();
         Loader.frameCount++;
         Loader.advance();
         Scene.current().refresh();
         // loaded: the menu takes over, and the game runs (a new connect shows the screen waiting)
         GameState.mode = 3;
         ScreenManager.current = Scene.current().menu;
         return;
      }

      // Until the menu takes over, each tick loads the next item, tries to report, and then runs
      // the base tick.
      Loader.loadNext();
      reportLoad();
      super.tick();
   }

   /**
    * For example, reset(-1) zeroes loadCount and sets phase 2 but keeps the old resetIndex.
    */
   public static void reset(int index) {
      loadCount = 0;
      if(index >= 0) {
         resetIndex = index;
      }

      phase = 2;
   }

   public static void init() {
   }

   public static void cinitclone() {
      phase = 0;
   }

   public static void clears() {
      resetIndex = 0;
      loadCount = 0;
      phase = 0;
   }
}
