package k.view;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.net.ServerSocket;
import java.net.Socket;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

import emulator.Emulator;
import k.app.HomeState;
import k.app.Screen;
import k.com.silvershield.onepiece.GameMidlet;
import k.data.Fonts;
import k.data.Globals;
import k.net.Connection;
import k.protocol.StepBuffer;
import k.time.GameTime;

/** The home screen, driven through the MIDlet as a user and the stand-in drive it. */
public class HomeTest {
    private static HomeState home;
    private static DisplayAccess display;

    @BeforeClass
    public static void start() throws Exception {
        File answer = File.createTempFile("k-use", ".hex");
        answer.deleteOnExit();
        try (Writer out = new FileWriter(answer)) {
            out.write("# a countdown of 2 s\n00 02\n");
        }
        Emulator.startWithServer("k.com.silvershield.onepiece.GameMidlet", () -> GameTime.frame > 0, "20=" + answer.getPath());
        assertTrue(Emulator.waitFor(() -> Screen.current instanceof HomeState));
        home = (HomeState) Screen.current;
        display = MIDletBridge.getMIDletAccess(GameMidlet.midlet).getDisplayAccess();
    }

    private static void key(int action) {
        // A game action is sent as the canvas's key code for it, pressed and then released.
        display.keyPressed(MenuCanvas.instance.getKeyCode(action));
        display.keyReleased(MenuCanvas.instance.getKeyCode(action));
    }

    /** A tap on the bar's slot. */
    private static void tapSlot(int slot) throws Exception {
        // The bar is 160 px wide and centred, with 32 px slots. A slot's centre is 16 px in and 16
        // px above the bottom, so on a 240 px screen slot 1 is at x 88.
        int x = (Screen.width - 160) / 2 + 16 + slot * 32, y = Screen.height - 16;
        display.pointerPressed(x, y);
        display.pointerReleased(x, y);
        // The tap counts only once the selection has changed.
        assertTrue(Emulator.waitFor(() -> Globals.selectedSlot == slot));
    }

    private static void drag(int x, int y, int toX, int toY) {
        display.pointerPressed(x, y);
        // The drag passes through its midpoint before the release.
        display.pointerDragged((x + toX) / 2, (y + toY) / 2);
        display.pointerReleased(toX, toY);
    }

    /** The screen as the canvas paints it, painted between the canvas's own paints. */
    private static Image screen() throws Exception {
        Image image = Image.createImage(Screen.width, Screen.height);
        boolean[] done = { false };
        // The paint runs on the display's serial queue, so it never overlaps the canvas's own
        // paints. done is an array so that the lambda can set it.
        Display.getDisplay(GameMidlet.midlet).callSerially(() -> {
            MenuCanvas.instance.paint(image.getGraphics());
            done[0] = true;
        });
        assertTrue(Emulator.waitFor(() -> done[0]));
        return image;
    }

    private static int rgb(Image image, int x, int y) {
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, x, y, 1, 1);
        // Alpha is dropped so that colours compare as 0xRRGGBB.
        return pixel[0] & 0xFFFFFF;
    }

    private static boolean clockShown(Image image) {
        // The clock is searched for in the top-right strip, 40 px wide, rows 2 to 13.
        for (int x = Screen.width - 40; x < Screen.width; x++) {
            for (int y = 2; y < 14; y++) {
                // The mask matches only when every channel is at least 0xC0.
                if ((rgb(image, x, y) & 0xC0C0C0) == 0xC0C0C0) { // white text
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean idle() throws Exception {
        // The second wait runs only if the first returns false, which gives twice the span.
        return Emulator.waitFor(() -> !home.busy) || Emulator.waitFor(() -> !home.busy);
    }

    @Test
    public void selectAsksToUseTheChosenCellAndTheAnswerStartsTheCountdownThatKeepsTheBarBusy() throws Exception {
        Connection connection = Connection.getInstance();
        assertTrue(Emulator.waitFor(() -> connection.encrypted));
        assertEquals(1, connection.keyTable.length); // the chained key is replaced, as in every reader
        connection.send(new StepBuffer((byte) 76)); // answered as a long frame: the reader stays in step
        tapSlot(3);
        key(Canvas.FIRE); // a harmless mistake: the slot holds no cell, so nothing is asked
        tapSlot(1);
        key(Canvas.FIRE);
        // Only two frames arrive, the 76 frame and one use; the press on slot 3 sent nothing.
        assertTrue(Emulator.waitFor(() -> Emulator.server.received.size() == 2));
        assertArrayEquals(new byte[] { 76 }, Emulator.server.received.get(0));
        // Slot 1 asks with 0, 2, and slot 0 below asks with 0, 1.
        assertArrayEquals(new byte[] { HomeState.USE, 0, 2 }, Emulator.server.received.get(1));
        assertTrue(Emulator.waitFor(() -> MenuCanvas.instance.clock.seconds > 0)); // the answer: 2 s
        assertTrue(MenuCanvas.instance.clock.seconds <= 2);
        key(Canvas.FIRE); // busy while the countdown runs
        assertTrue(idle()); // the countdown's timer ends the wait
        tapSlot(0);
        key(Canvas.FIRE);
        assertTrue(Emulator.waitFor(() -> Emulator.server.received.size() == 3));
        assertArrayEquals(new byte[] { HomeState.USE, 0, 1 }, Emulator.server.received.get(2));
        assertTrue(idle());

        // Binding port 0 yields a free port, and closing it leaves nothing listening there.
        ServerSocket closed = new ServerSocket(0); // a refused connection ends not connected
        int port = closed.getLocalPort();
        closed.close();
        connection.disconnect();
        connection.connect("127.0.0.1:" + port);
        assertTrue(Emulator.waitFor(() -> !connection.connecting));
        assertFalse(connection.connected);
        // Even without a connection, the press makes the bar busy.
        key(Canvas.FIRE);
        assertTrue(Emulator.waitFor(() -> home.busy));
        assertTrue(idle()); // no answer: the answer's timer ends the wait
        // Nothing reached the server, so the count stays at 3.
        assertEquals(3, Emulator.server.received.size());

        try (ServerSocket early = new ServerSocket(0)) { // a long frame before the key is read as sent
            connection.connect("127.0.0.1:" + early.getLocalPort());
            Socket socket = early.accept();
            socket.getOutputStream().write(new byte[] { 76, 0, 0, 0, 1, 9, -27, 0, 2, 1, 0 });
            assertTrue(Emulator.waitFor(() -> connection.encrypted)); // the key after it arrived
            // try-with-resources closes the server socket as well.
            socket.close();
        }
    }

    @Test
    public void theArrowsAndADragMoveTheMapWithinItsBoundsUnderTheClock() throws Exception {
        Viewport camera = MenuCanvas.instance.camera;
        // At the 24 px step seen below, twelve presses each way cover 288 px.
        for (int i = 0; i < 12; i++) {
            key(Canvas.LEFT);
            key(Canvas.UP);
        }
        assertTrue(Emulator.waitFor(() -> camera.x == 0 && camera.y == 0));
        Image image = screen();
        assertEquals(0xC8B070, rgb(image, 90, 100)); // the level's first row: image 1 centred on 90, 100
        assertEquals(0x224466, rgb(image, 5, 60)); // the map's border
        assertEquals(0x10385A, rgb(image, 60, 60)); // the sea
        int slot = (Screen.width - 160) / 2 + 16;
        assertEquals(0xCC3333, rgb(image, slot, Screen.height - 16)); // the cells' images
        assertEquals(0x3366CC, rgb(image, slot + 32, Screen.height - 16));
        assertEquals(0xCCCC33, rgb(image, slot + 64, Screen.height - 16));
        assertEquals(0x808080, rgb(image, Screen.width / 2, Screen.height - 34)); // the bar's line
        assertTrue(clockShown(image));

        key(Canvas.RIGHT);
        key(Canvas.RIGHT);
        // Two presses move 48 px, so the row drawn at x 90 now sits at 42.
        assertTrue(Emulator.waitFor(() -> camera.x == 48));
        assertEquals(0xC8B070, rgb(screen(), 42, 100));
        for (int i = 0; i < 12; i++) {
            key(Canvas.RIGHT);
        }
        assertTrue(Emulator.waitFor(() -> camera.x == camera.maxX));
        // Dragging down moves the camera up, and it stops at 0 past the top.
        drag(50, 20, 50, 150); // dragged down past the map's top
        assertTrue(Emulator.waitFor(() -> camera.y == 0));
        // One upward drag of 140 px may not reach the bottom, so it is done twice.
        drag(50, 150, 50, 10);
        drag(50, 150, 50, 10);
        assertTrue(Emulator.waitFor(() -> camera.y == camera.maxY));
        assertTrue(clockShown(screen()));
    }

    @Test
    public void theChosenCellBobsAndLongLabelsScrollThroughTheirRoom() throws Exception {
        assertEquals(3, home.bar.size);
        int room = Math.min(260, Screen.width) - 130;
        String label = home.bar.entries[1].label;
        // Room is the screen width, capped at 260, minus 130. On a 240 px screen that is 110, and
        // a 150 px label gets 150 - 110 + 30 = 70.
        assertEquals(Fonts.regular.stringWidth(label) - room + 30, home.bar.entries[1].adjusted);
        // a dip now and then, by chance: one frame in 50 starts one
        assertTrue(Emulator.waitFor(() -> home.bob.total < 0) || Emulator.waitFor(() -> home.bob.total < 0)
                || Emulator.waitFor(() -> home.bob.total < 0));
        assertTrue(Emulator.waitFor(() -> home.bob.total == 0)); // and back up
    }
}
