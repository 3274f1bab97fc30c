package s;

import java.lang.reflect.Method;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import emulator.Emulator;

import s.com.silvershield.onepiece.GameMidlet;
import s.core.Game;
import s.core.Task;
import s.gfx.GraphicsWrapper;

/**
 * Drives s's MIDlet as a user does: starts it at a stand-in, presses keys on its canvas, types into
 * the text box or form shown and chooses its commands, and looks at the screen it paints.
 */
public final class Window {
    /**
     * Raw key codes of the soft keys, passed straight to keyPressed.
     */
    public static final int LEFT_SOFT = -6, RIGHT_SOFT = -7;

    /** Starts the MIDlet at a stand-in and waits for the home screen. */
    public static void start() throws Exception {
        Emulator.startWithServer("s.com.silvershield.onepiece.GameMidlet", () -> GameMidlet.midlet != null);
        // Waits for the home task to be current with the canvas shown, and throws otherwise.
        if (!Emulator.waitFor(() -> Task.current == Game.current && current() == GameMidlet.canvas)) {
            throw new IllegalStateException("no home screen");
        }
    }

    public static Displayable current() {
        return Display.getDisplay(GameMidlet.midlet).getCurrent();
    }

    /**
     * Matches by name and argument count only, among the owner's declared methods, not inherited
     * ones; invoke boxes and unboxes the arguments.
     */
    private static Object call(Class<?> owner, Object of, String name, Object... args) throws Exception {
        for (Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                return method.invoke(of, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** Presses keys on the canvas, by key code: the soft keys are -6 and -7. */
    public static void press(int... keys) throws Exception {
        for (int key : keys) {
            // The runtime class is searched, so keyPressed must be declared there.
            call(GameMidlet.canvas.getClass(), GameMidlet.canvas, "keyPressed", key);
        }
    }

    /** Drags on the canvas from one point to another. */
    public static void drag(int fromX, int fromY, int toX, int toY) throws Exception {
        // Pointer methods are looked up on GameCanvas rather than on the runtime class.
        call(s.ui.GameCanvas.class, GameMidlet.canvas, "pointerPressed", fromX, fromY);
        call(s.ui.GameCanvas.class, GameMidlet.canvas, "pointerDragged", toX, toY);
        call(s.ui.GameCanvas.class, GameMidlet.canvas, "pointerReleased", toX, toY);
    }

    /** Presses the key of a game action (Canvas.UP, DOWN, LEFT, RIGHT, FIRE) times times. */
    public static void act(int action, int times) throws Exception {
        for (int i = 0; i < times; i++) {
            press(GameMidlet.canvas.getKeyCode(action));
        }
    }

    /** Opens a row of the home screen. */
    public static void open(int row) throws Exception {
        // Twenty ups bring any of the first 21 rows back to the top if the list stops there; then
        // row downs count from the top.
        act(Canvas.UP, 20);
        act(Canvas.DOWN, row);
        act(Canvas.FIRE, 1);
    }

    /** Types into the text box or the form's text field shown, then chooses a command. */
    public static void type(String text, String command) throws Exception {
        if (!Emulator.waitFor(() -> current() instanceof TextBox || current() instanceof Form)) {
            throw new IllegalStateException("no text input shown");
        }
        Displayable shown = current();
        // A null text is passed to a text box, but a form's field is left unchanged.
        if (shown instanceof TextBox) {
            ((TextBox) shown).setString(text);
        } else if (text != null) {
            ((TextField) ((Form) shown).get(1)).setString(text);
        }
        Emulator.command(shown, command);
        Emulator.waitFor(() -> current() == GameMidlet.canvas);
    }

    /** @return the colour the current screen paints at a point */
    public static int pixel(int x, int y) {
        return pixel(Task.current, x, y);
    }

    /** @return the colour a screen paints at a point */
    public static int pixel(Task screen, int x, int y) {
        // Paints afresh into an image the size of s.core.Display; the alpha byte is masked off to
        // give 0xRRGGBB.
        Image image = Image.createImage(s.core.Display.width, s.core.Display.height);
        GraphicsWrapper wrapper = new GraphicsWrapper();
        wrapper.graphics = image.getGraphics();
        screen.paint(wrapper);
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    /** Waits up to 20 s for a condition that takes longer than one wait. */
    public static boolean waitLong(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to three waits. The final check reports the condition as it stands, so it is true
        // even if it became true after the last wait.
        for (int i = 0; i < 3 && !Emulator.waitFor(condition); i++) {
        }
        return condition.getAsBoolean();
    }

    /** @return how many frames of a type the stand-in received */
    public static int received(int type) {
        int count = 0;
        for (byte[] frame : Emulator.server.received) {
            // type is narrowed to a byte before comparing, so 217 and -39 count the same.
            count += frame[0] == (byte) type ? 1 : 0;
        }
        return count;
    }
}
