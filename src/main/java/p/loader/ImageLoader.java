package p.loader;

import p.graphics.GraphicsWrapper;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import p.net.Connection;
import p.render.Renderer;

/**
 * Static loader state is shared by every instance through the public static fields index, count
 * and phase.
 */
public final class ImageLoader extends Task {

    static {
        p.Static.regClass(117);
        cinitclone();
    }

    public static int index;
    public static int count;
    public static byte phase;

    /**
     * Resets index, count and phase to zero in one chained assignment.
     */
    public static void clears() {count = index = phase = 0;}

    public static void cinitclone() {
        phase = 0;
    }

    public final void configure(GraphicsWrapper target) {
        target.setColor(-10762241);
        target.fillRect(0, 0, Screen.width, Screen.height / 2);
        target.setColor(-11397);
        target.fillRect(0, Screen.height / 2, Screen.width, Screen.height / 2);
    }

    public static void init() {
    }

    /**
     * A negative start keeps the current index, so reset(-1) only clears count and sets phase to
     * 2.
     */
    public static void reset(int from) {
        count = 0;
        if (from >= 0) index = from;
        phase = 2;
    }

    public final void poll() {
        if (index > 0) {
            throw null;
        }
        if (phase == 0) {
            long time = Engine.lastTime;
            return;
        }
        // The report is sent only in phase 3 and only once the network has nothing pending.
        if (phase == 3 && Connection.getInstance().pending() == 0) {
            Engine current = Engine.current;
            Engine.prepare();
            // Reports the finished image load together with the version string.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(stream);
            try {
                data.writeUTF("1.2.9");
                Messages.post("Main_Load_Image_Android_OK", stream.toByteArray());
                // The stream is closed only after posting, and the bytes are already copied out by
                // toByteArray.
                data.close();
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
            long time = Engine.lastTime;
            throw null;
        }
        super.step();
    }
}
