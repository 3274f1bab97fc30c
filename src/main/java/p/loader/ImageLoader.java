/*
 * Loads the game's startup assets over several frames and draws a split splash screen with a
 * progress bar meanwhile. The static phase field drives everything: reset starts phase 2, where
 * step loads one image per call and then reads the level and upgrade tables. Phase 3 waits in poll
 * until the connection has nothing pending, then posts a load message. Phase 1 waits in step for
 * the engine to be ready before showing the home screen and returning to the idle phase 0.
 */
package p.loader;

import p.graphics.Assets;
import p.graphics.Generator;
import p.graphics.GraphicsWrapper;
import p.graphics.ImageHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;

import p.engine.Main;
import p.levels.LevelTable;
import p.net.Connection;
import p.render.Renderer;
import p.save.SaveRecord;

public final class ImageLoader extends Task {

    static {
        p.Static.regClass(117);
        initStatics();
    }

    public static int index;
    /**
     * Number of images loaded so far in phase 2; it indexes IMAGES and sets the bar length.
     */
    public static int count;
    /**
     * Loading state: 0 idle, 2 loading images, 3 waiting on the connection, 1 waiting on the
     * engine.
     */
    public static byte phase;

    /** The images phase 2 loads, one a frame, before the level and upgrade tables. */
    static final String[] IMAGES = { "/loading.png", "/select.png", "/refresh.png", "/portrait.png", "/count.png",
            "/icons.png", "/items.png", "/cells.png", "/fallback.png", "/gauge24.png", "/gauge32.png", "/icon.png",
            "/close.png" };
    /** The progress bar under the splash while loading. */
    private final Generator bar = new Generator((short) 0, (short) 0, "", (byte) 103);

    /**
     * Zeroing phase makes poll and step do nothing until reset is called again.
     */
    public static void clears() {count = index = phase = 0;}

    public static void initStatics() {
        phase = 0;
    }

    public final void paint(GraphicsWrapper target) {
        target.setColor(-10762241);
        target.fillRect(0, 0, Screen.width, Screen.height / 2);
        target.setColor(-11397);
        target.fillRect(0, Screen.height / 2, Screen.width, Screen.height / 2);
        if (phase != 0) {
            bar.offsetY = (short) (Screen.height / 2 - 2);
            target.setColor(0xFFFFFF);
            // The bar grows with count, e.g. a 240-pixel screen with 6 of 13 images loaded gives
            // 240*6/13 = 110 pixels.
            bar.compute(target, 0, Screen.width * count / IMAGES.length, 0);
        }
    }

    public static void init() {
    }

    public static void reset(int from) {
        count = 0;
        // A negative from keeps the current index.
        if (from >= 0) index = from;
        phase = 2;
    }

    public final void poll() {
        if (index > 0) {
            throw null;
        }
        if (phase == 0) {
            return;
        }
        // Waits for the connection to have no pending work before finishing the load.
        if (phase == 3 && Connection.getInstance().pending() == 0) {
            Engine.prepare();
            // Reports the finished image load together with the version string.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(stream);
            try {
                data.writeUTF("1.2.9");
                Messages.post("Main_Load_Image_Android_OK", stream.toByteArray());
                data.close();
                // Reached only if posting succeeded; an exception leaves phase at 3, so the next
                // poll tries again.
                phase = 1;
                return;
            } catch (Exception e) {
                return;
            }
        }
    }

    public final void step() {
        if (phase == 1 && Engine.ready) {
            Renderer.get().flush();
            Engine.counter++;
            Engine.refresh();
            Cache.get().clear();
            // loading is done: the home screen takes over
            phase = 0;
            Main.screen.shown = Main.screen.home;
            return;
        }
        if (phase == 2) {
            ImageHolder image = ImageHolder.loadResource(IMAGES[count]);
            // A resource that fails to load is skipped, but count still advances so loading never
            // stalls.
            if (image != null) {
                Cache.get().images.put(IMAGES[count], image);
            }
            // After the last image, the tables are read in the same step and the phase moves on.
            if (++count == IMAGES.length) {
                LevelTable.load(read("/levels.dat"));
                SaveRecord.read(new DataInputStream(new ByteArrayInputStream(read("/upgrade.dat"))), true);
                Engine.ready = true;
                phase = 3;
            }
        }
        super.step();
    }

    /** The bytes of a data file of the jar, at "/x" + folder + name as the images. */
    static byte[] read(String name) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            InputStream in = ImageLoader.class.getResourceAsStream("/x" + Assets.folder + name);
            // Copies byte by byte until read returns -1 at end of stream.
            for (int b = in.read(); b >= 0; b = in.read()) {
                bytes.write(b);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes.toByteArray();
    }
}
