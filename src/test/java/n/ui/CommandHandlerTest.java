package n.ui;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import n.Press;
import n.app.Session;
import n.com.silvershield.onepiece.GameMidlet;
import n.display.Clock;
import n.gui.DialogPanel;
import n.gui.Handler;
import n.gui.Templates;

/** Job 3: the text input opened from the canvas, its OK and Cancel. */
public class CommandHandlerTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("n.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameMidlet.canvas));
    }

    /** Opens the text box from the canvas, types text and presses the command. */
    private static void enter(String text, String command) throws Exception {
        Display display = Display.getDisplay(GameMidlet.midlet);
        Press.command(GameMidlet.canvas, "Nhập");
        assertTrue(Emulator.waitFor(() -> display.getCurrent() instanceof TextBox));
        assertTrue(Menu.busy);
        ((TextBox) display.getCurrent()).setString(text);
        Press.command(display.getCurrent(), command);
        assertFalse(Menu.busy);
        assertSame(GameMidlet.canvas.input, Menu.current);
        assertTrue(Emulator.waitFor(() -> display.getCurrent() == GameMidlet.canvas));
    }

    @Test
    public void okSetsTheValueThenClearsThePromptOpensTheMessageOrSelectsAndCancelClearsThePrompt() throws Exception {
        Prompt.active = true;
        Prompt.getPanel().getItems().append("xin chào");
        enter("Minh", "OK");
        assertEquals("Minh", GameMidlet.canvas.input.value);
        assertEquals(0, Prompt.getPanel().getItems().length());
        assertFalse(Prompt.active);

        DialogPanel panel = new DialogPanel(DialogPanel.sharedTemplate, "Mời");
        Status.current = Status.value = new Status(new Handler(Templates.primary, 1, panel));
        Status.label = new Status(new Handler(Templates.primary, 0, panel));
        Dialog.instance.message = "Lan";
        enter("Nami", "OK");
        assertEquals("Nami", GameMidlet.canvas.input.value);
        assertEquals("Lan", Status.value.handler.opened);
        assertEquals(2, Session.current().state);

        Status.current = Status.label;
        enter("Hoa", "OK");
        assertEquals(1, Session.current().state);

        Prompt.active = true;
        enter("Tuan", "Cancel");
        assertFalse(Prompt.active);
        assertEquals("Hoa", GameMidlet.canvas.input.value);
    }
}
