package emulator;

import java.util.function.BooleanSupplier;

import org.microemu.app.Headless;

/**
 * Starts a namespace's MIDlet in this JVM under the headless emulator, once, as the program starts
 * it, so that a test sees the program's own static state.
 */
public final class Emulator {
    private static boolean started;

    /**
     * @param shown true once the MIDlet shows its first screen; it must not call Display.getDisplay
     *            while startApp may still run, which would race startApp's own call
     */
    public static synchronized void start(String midletClass, BooleanSupplier shown) throws Exception {
        if (!started) {
            started = true;
            Thread host = new Thread(() -> Headless.main(new String[] { "--appclassloader", "system", "--rms", "memory",
                    midletClass }));
            host.setDaemon(true);
            host.start();
            if (!waitFor(shown, 20000)) {
                throw new IllegalStateException("the MIDlet did not start");
            }
        }
    }

    /** Waits up to 5 s for the condition. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return waitFor(condition, 5000);
    }

    private static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(10);
        }
        return true;
    }
}
