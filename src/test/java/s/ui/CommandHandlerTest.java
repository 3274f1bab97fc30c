package s.ui;

import static org.junit.Assert.*;

import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import s.Window;
import s.com.silvershield.onepiece.GameMidlet;
import s.core.Game;
import s.core.Task;
import s.gui.MessageDialog;

/**
 * Counts of frames sent are taken at the start of each test, so frames from earlier tests do not
 * matter.
 */
public class CommandHandlerTest {
    @BeforeClass
    public static void start() throws Exception {
        Window.start();
    }

    /** Types into the text input the right soft key opens on the home screen, and chooses a command. */
    private static void input(String text, String command) throws Exception {
        assertSame(Game.current, Task.current);
        Window.press(Window.RIGHT_SOFT);
        assertTrue(Emulator.waitFor(() -> Window.current() instanceof TextBox));
        // The flags stay set only while the text input is open; choosing any command clears both.
        assertTrue(GameScreen.busy && Session.active);
        Window.type(text, command);
        assertFalse(GameScreen.busy || Session.active);
        assertSame(GameMidlet.canvas, Window.current());
    }

    /** Waits for the server's answer in a message dialog, then closes it. */
    private static void answer(String text) throws Exception {
        assertTrue(Emulator.waitFor(() -> Task.current instanceof MessageDialog));
        assertEquals(text, ((MessageDialog) Task.current).text);
        Window.press(Window.RIGHT_SOFT);
    }

    private static String last() {
        byte[] frame = Emulator.server.received.get(Emulator.server.received.size() - 1);
        // The first byte is the frame type and the rest is the text, so "27 xin chao" is type 27.
        return frame[0] + " " + new String(frame, 1, frame.length - 1);
    }

    @Test
    public void okSendsTheTextTypedAndShowsTheServersAnswerAnEmptyTextIsNotSent() throws Exception {
        int sent = Window.received(27);
        input("xin chao", "OK");
        assertEquals("xin chao", PlayerData.current.value);
        answer("ok:xin chao");
        assertEquals("27 xin chao", last());
        // An empty text sends nothing and opens no dialog, so the next input starts straight from
        // the home screen.
        input("", "OK");
        input("chao ban", "OK");
        answer("ok:chao ban");
        // Only the two texts that were not empty were sent.
        assertEquals(sent + 2, Window.received(27));
    }

    @Test
    public void cancelEndsTheSessionWithoutSending() throws Exception {
        int sent = Window.received(27);
        // Cancel sends nothing; the next input only passes if no answer dialog opened in between.
        input("bye", "Cancel");
        input("z", "OK");
        answer("ok:z");
        assertEquals(sent + 1, Window.received(27));
    }
}
