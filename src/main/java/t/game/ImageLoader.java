package t.game;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import t.Static;
import t.core.Callback;
import t.render.Painter;
import t.worker.Worker;

public final class ImageLoader extends GameScreen {
   public static int offset;
   public static int length;
   public static byte state;

   public final void draw(Painter g) {
      g.setColor(-10762241);
      g.fillRect(0, 0, App.instance.width, App.instance.height / 2);
      g.setColor(-11397);
      g.fillRect(0, App.instance.height / 2, App.instance.width, App.instance.height / 2);
   }

   public final void saveImage() {
      if (offset > 0) {
         throw null;
      }

      if (state == 0) {
         // The loading pass is a task of the worker; once launched, the version can be stored.
         Worker.run("Main_Load_Image", 0, 1, new Callback() {
            public void onLaunched() {
               state = 3;
            }
         }, 0);
         reset(-1);
         return;
      }

      // The record is written only in state 3 when the platform status is 0; any exception returns
      // silently and leaves no record. Either way loading then goes on in state 1.
      if (state == 3 && Platform.current.status() == 0) {
         Game.prepare();
         state = 1;
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         DataOutputStream dataOut = new DataOutputStream(bytes);

         try {
            // version marker stored under the load-finished record
            dataOut.writeUTF("1.2.9");
            Storage.save("Main_Load_Image_Android_OK", bytes.toByteArray());
            dataOut.close();
            return;
         } catch (Exception e) {
            return;
         }
      }
   }

   public final void update() {
      saveImage();
      // Loading runs only in state 1 once Game.ready is set, and each pass raises the load count
      // by one; then the home screen takes over.
      if (state == 1 && Game.ready) {
         Loader.get().begin();
         Game.loadCount++;
         Game.load();
         Resources.get().load();
         App.instance.show(new Home());
         return;
      }
      super.update();
   }

   /**
    * A negative newOffset keeps the current offset; length is always cleared and state always
    * becomes 2.
    */
   public static void reset(int newOffset) {
      length = 0;
      if (newOffset >= 0) {
         offset = newOffset;
      }

      state = 2;
   }

   public static void noop() {
   }

   public static void clears() {
      offset = 0;
      length = 0;
      state = 0;
   }

   public static void cinitclone() {
      state = 0;
   }

   static {
      // Registration runs before cinitclone, so state is 0 once the class has loaded.
      Static.regClass(117);
      cinitclone();
   }
}
