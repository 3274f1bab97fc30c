package s.core;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import s.Static;
import s.engine.Engine;
import s.gfx.GraphicsWrapper;
import s.render.ImageCache;
import s.level.State;
import s.ui.CanvasHolder;

/**
 * Task for the main load image; index, count and phase are static, so every instance shares one
 * state. Its phases run a frame each: 0 starts loading the item icons, while index is above 0 the
 * next icon loads, 2 ends the loading, 3 stores the version and starts the poller that waits for
 * the server, 1 hands over to the game screen once the server is ready.
 */
public final class MainLoadImageTask extends Task {
 public static int index;
 public static int count;
 public static byte phase;
 /** The item icons loaded: 4500_1.png and on. */
 public static final int ICONS = 3;

 // Fills the upper and lower halves of the display with two colours.
 public final void paint(GraphicsWrapper target) {
  target.setColor(-10762241);
  target.fillRect(0, 0, Display.width, Display.height / 2);
  target.setColor(-11397);
  target.fillRect(0, Display.height / 2, Display.width, Display.height / 2);
 }

 public final void saveImage() {
  if (index > 0) {
   ImageCache.load((short) index--, ImageCache.defaultSource, (short) 4500);
   return;
  }
  if (phase == 0) {
   setIndex(ICONS);
   return;
  }
  if (phase == 2) phase = 3;
  if (phase == 3 && Settings.current.getMode() == 0) {
   Game.reset();
   State.poll(200, 200, (byte) 1);
   phase = 1;
   final ByteArrayOutputStream stream = new ByteArrayOutputStream();
   final DataOutputStream dataStream = new DataOutputStream(stream);
   try {
    // Writes the string with writeUTF, so the stored bytes start with a two-byte length before the
    // characters.
    dataStream.writeUTF("1.2.9");
    Storage.save("Main_Load_Image_Android_OK", stream.toByteArray());
    dataStream.close();
    return;
   } catch (Exception e) {
    return;
   }
  }
 }

 public final void update() {
  if (phase == 1 && Game.ready) {
   Engine.getInstance().begin();
   Game.frameCount++;
   Game.refresh();
   CanvasHolder.canvas.repaint();
   // loading is done: the game screen takes over
   Task.current = Game.current;
   return;
  }
  saveImage();
  super.update();
 }

 /**
  * Always resets count and sets phase to 2; a negative i leaves index unchanged.
  */
 public static void setIndex(final int i) {
  count = 0;
  if (i >= 0) index = i;
  phase = 2;
 }

 public static void initialize() {
 }

 public static void cinitclone() {
  phase = 0;
 }

 public static void clears() {
  index = 0;
  count = 0;
  phase = 0;
 }

 static {
  // Registers with the number 117 before cinitclone sets phase to 0.
  Static.regClass(117);
  cinitclone();
 }
}
