package emulator;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

import server.GameServer;

/**
 * Starts a namespace's MIDlet in this JVM under the headless emulator, once, as the program starts
 * it, so that a test sees the program's own static state.
 */
public final class Emulator {
    /**
     * Guards both start paths. Once it is true, later calls do nothing, whatever class or answers
     * they pass.
     */
    private static boolean started;
    /** The stand-in that startWithServer started before the MIDlet, at the MIDlet's Server-Address. */
    public static GameServer server;

    /**
     * @param shown true once the MIDlet shows its first screen; it must not call Display.getDisplay
     *            while startApp may still run, which would race startApp's own call
     */
    public static synchronized void start(String midletClass, BooleanSupplier shown) throws Exception {
        launch(midletClass, shown);
    }

    /**
     * Starts the stand-in on a free port (answers as "type=hex file", as on its command line), then
     * the MIDlet with its app property Server-Address pointing at it.
     */
    public static synchronized void startWithServer(String midletClass, BooleanSupplier shown, String... answers)
            throws Exception {
        // Checked before the server is made, so a second call does not replace the server the
        // MIDlet already points at.
        if (!started) {
            server = new GameServer(0);
            for (String answer : answers) {
                // Split at the first '='. For example, "12=stubs/data/game-confirm.hex" gives type
                // 12 and that file. A type outside -128..127 makes parseByte throw, and a missing
                // '=' makes substring throw.
                int eq = answer.indexOf('=');
                server.answer(Byte.parseByte(answer.substring(0, eq)), answer.substring(eq + 1));
            }
            Thread thread = new Thread(server);
            // A daemon thread, so the server does not keep the JVM alive after the tests.
            thread.setDaemon(true);
            thread.start();
            // A temporary JAD holding only Server-Address, handed to the host so the MIDlet can
            // read the property.
            File jad = File.createTempFile("suite", ".jad");
            jad.deleteOnExit();
            try (Writer out = new FileWriter(jad)) {
                out.write("Server-Address: 127.0.0.1:" + server.port() + "\n");
            }
            launch(midletClass, shown, "--propertiesjad", jad.getPath());
        }
    }

    private static void launch(String midletClass, BooleanSupplier shown, String... options) throws Exception {
        if (!started) {
            // Set before the wait, so a start that fails is not tried again by later calls.
            started = true;
            // The system class loader makes the MIDlet's classes the same ones the tests load, so
            // static state is shared. RMS is kept in memory.
            List<String> args = new ArrayList<>(Arrays.asList("--appclassloader", "system", "--rms", "memory"));
            args.addAll(Arrays.asList(options));
            args.add(midletClass);
            Thread host = new Thread(() -> Headless.main(args.toArray(new String[0])));
            host.setDaemon(true);
            host.start();
            // Allows 20 s for the first screen, longer than the 5 s used by waitFor.
            if (!waitFor(shown, 20000)) {
                throw new IllegalStateException("the MIDlet did not start");
            }
        }
    }

    /**
     * Chooses the command of that label on the screen shown, as its soft key does (MIDP keeps a
     * screen's commands and listener to itself: the host's own accessors are used).
     */
    public static void command(Displayable shown, String label) throws Exception {
        // Displayable keeps these accessors non-public, so they are reached by reflection.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        commands.setAccessible(true);
        listener.setAccessible(true);
        for (Object command : (Vector<?>) commands.invoke(shown)) {
            if (((Command) command).getLabel().equals(label)) {
                ((CommandListener) listener.invoke(shown)).commandAction((Command) command, shown);
                return;
            }
        }
        throw new AssertionError("no command " + label);
    }

    /** True once the stand-in received a frame of this type with this body. */
    public static boolean received(int type, byte... body) {
        for (byte[] frame : server.received) {
            // The type is the first byte and the body is everything after it. An empty body
            // matches a type-only frame.
            if (frame[0] == type && Arrays.equals(body, Arrays.copyOfRange(frame, 1, frame.length))) {
                return true;
            }
        }
        return false;
    }

    /** The colour (RGB) of one pixel of the image. */
    public static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // Drops the alpha byte.
        return rgb[0] & 0xFFFFFF;
    }

    /** Waits up to 5 s for the condition. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return waitFor(condition, 5000);
    }

    private static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // The condition is checked at least once, then every 10 ms until it holds or the time runs
        // out.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(10);
        }
        return true;
    }
}
