package k;

import javax.microedition.lcdui.Display;

import org.microemu.app.Headless;

import k.com.silvershield.onepiece.GameMidlet;

/**
 * Starts k's MIDlet in this JVM under the headless emulator, once, as the program starts it.
 */
public final class Emulator {
    public static synchronized GameMidlet start() throws Exception {
        if (GameMidlet.midlet == null) {
            Thread host = new Thread(() -> Headless.main(new String[] { "--appclassloader", "system", "--rms", "memory",
                    "k.com.silvershield.onepiece.GameMidlet" }));
            host.setDaemon(true);
            host.start();
            long end = System.currentTimeMillis() + 20000;
            while (GameMidlet.mainCanvas == null || Display.getDisplay(GameMidlet.midlet).getCurrent() == null) {
                if (System.currentTimeMillis() > end) {
                    throw new IllegalStateException("the MIDlet did not start");
                }
                Thread.sleep(20);
            }
        }
        return GameMidlet.midlet;
    }

    /** Waits up to 5 s for the condition. */
    public static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(10);
        }
        return true;
    }
}
