package n.engine;

import static org.junit.Assert.assertTrue;


import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import emulator.Emulator;
import n.app.Home;
import n.com.silvershield.onepiece.GameMidlet;

/** Drives n's MIDlet as a user does: keys, soft keys, taps, drags, the commands of the screen shown. */
public final class Drive {
    /** Starts the MIDlet at a stand-in that answers the item list from stubs/data, and waits for home. */
    public static void start() throws Exception {
        // Start is complete once Home.instance is set; frames of type 21 are answered from the hex
        // file.
        Emulator.startWithServer("n.com.silvershield.onepiece.GameMidlet", () -> Home.instance != null,
                "21=stubs/data/n-items.hex");
        // Home can exist before its canvas is shown, so the canvas being current is waited for
        // separately.
        assertTrue(Emulator.waitFor(() -> current() == GameMidlet.canvas));
    }

    public static Displayable current() {
        return Display.getDisplay(GameMidlet.midlet).getCurrent();
    }

    /** Presses a game key (Canvas.UP...). */
    public static void key(int action) {
        // keyPressed takes a device key code, not a game action, so the action is mapped first.
        int code = GameMidlet.canvas.getKeyCode(action);
        GameMidlet.canvas.keyPressed(code);
    }

    /** A key by its code: the left (-6) or right (-7) soft key, a number key. */
    public static void soft(int code) {
        GameMidlet.canvas.keyPressed(code);
    }

    /**
     * Press and release at one point, with no drag between them, so the canvas sees a tap.
     */
    public static void tap(int x, int y) {
        GameMidlet.canvas.pointerPressed(x, y);
        GameMidlet.canvas.pointerReleased(x, y);
    }

    /**
     * A single dragged event jumps straight to the end point, and the release lands there too.
     */
    public static void drag(int x0, int y0, int x1, int y1) {
        GameMidlet.canvas.pointerPressed(x0, y0);
        GameMidlet.canvas.pointerDragged(x1, y1);
        GameMidlet.canvas.pointerReleased(x1, y1);
    }

    /** Runs the command of this label on the screen shown, as its soft key would. */
    public static void command(String label) throws Exception {
        Emulator.command(current(), label);
    }

    /** The canvas as it paints now. */
    public static Image paint() {
        // Paints into an off-screen image of the canvas size, so pixels can be read without
        // waiting for a frame.
        Image image = Image.createImage(GameMidlet.canvas.getWidth(), GameMidlet.canvas.getHeight());
        GameMidlet.canvas.paint(image.getGraphics());
        return image;
    }

    public static int pixel(Image image, int x, int y) {
        return Emulator.pixel(image, x, y);
    }

    /** Whether any pixel of the box differs from the colour. */
    public static boolean drawn(Image image, int x0, int y0, int x1, int y1, int colour) {
        // The box is half-open, so x1 and y1 are excluded; (0,0)-(4,2) reads 8 pixels, with a scan
        // length equal to the width.
        int[] rgb = new int[(x1 - x0) * (y1 - y0)];
        image.getRGB(rgb, 0, x1 - x0, x0, y0, x1 - x0, y1 - y0);
        for (int i = 0; i < rgb.length; i++) {
            // Alpha is masked off, so only the RGB part is compared with the colour.
            if ((rgb[i] & 0xFFFFFF) != colour) return true;
        }
        return false;
    }

    /** True once the stand-in received a frame of this type with this body. */
    public static boolean received(int type, int... body) {
        byte[] bytes = new byte[body.length];
        for (int i = 0; i < body.length; i++) {
            // Values above 127 wrap to negative bytes, so 200 becomes -56.
            bytes[i] = (byte) body[i];
        }
        return Emulator.received(type, bytes);
    }

    public static int count(int type) {
        int n = 0;
        for (byte[] frame : Emulator.server.received) {
            // The type byte is signed, so a type above 127 must be given negative (-39, not 217)
            // or it never matches.
            if (frame[0] == type) n++;
        }
        return n;
    }
}
