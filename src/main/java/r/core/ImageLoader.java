package r.core;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import r.Static;
import r.graphics.GraphicsWrapper;

public final class ImageLoader
        extends Screen {
    public static int target;
    public static int progress;
    public static byte state;
    /** The frames the loading screen shows before the images load. */
    public static final int LOADING_FRAMES = 10;

    static {
        Static.regClass(117);
        cinitclone();
    }

    public final void paint(GraphicsWrapper painter) {
        // upper half
        painter.setColor(-10762241);
        painter.fillRect(0,
                0,
                Viewport.width,
                Viewport.height
                / 2);
        // lower half
        painter.setColor(-11397);
        painter.fillRect(0,
                Viewport.height
                / 2,
                Viewport.width,
                Viewport.height
                / 2);
    }

    public final void process() {
        if (target
                > 0) {
            // the loading screen shows for target frames, then the images load (state 3)
            if (++progress >= target) {
                target = 0;
                state = 3;
            }
            return;
        }
        if (state
                == 0) {
            start(LOADING_FRAMES);
            return;
        }
        // Only in state 3, and only once the platform reports status 0, is the game loaded and the
        // completion marker stored.
        if (state
                == 3
                && Platform.instance.status()
                == 0) {
            Game.load();
            // loaded: the next tick leaves the loading screen
            state = 1;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(stream);
            try {
                // remember that loading finished for this version
                data.writeUTF("1.2.9");
                // writeUTF has already put the bytes into the stream, so reading them before close
                // gets the full record.
                Storage.write("Main_Load_Image_Android_OK",
                        stream.toByteArray());
                data.close();
                return;
            } catch (Exception e) {
                // A failed write is swallowed, so loading still ends, just without the stored
                // marker.
                return;
            }
        }
    }

    public final void tick() {
        if (state
                == 1
                && Game.ready) {
            Manager.get()
                    .reset();
            // Counts one load each time state 1 finds the game ready.
            Game.loadCount++;
            Game.resume();
            Renderer.get()
                    .refresh();
            // loading is done: the game's home screen takes over
            Screen.current = Game.instance;
            return;
        }
        super.tick();
    }

    /**
     * A negative count keeps the previous target, but progress is always reset to 0 and state always
     * becomes 2.
     */
    public static void start(int frames) {
        progress = 0;
        if (frames >= 0) {
            target = frames;
        }
        state = 2;
    }

    public static void prepare() {}

    public static void cinitclone() {
        state = 0;
    }

    /**
     * Returns all three fields to their initial values.
     */
    public static void clears() {
        target = 0;
        progress = 0;
        state = 0;
    }
}
