package s.ui;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import s.StandIn;
import s.com.silvershield.onepiece.GameMidlet;
import s.core.Connection;
import s.messaging.Message;

public class CommandHandlerTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("s.com.silvershield.onepiece.GameMidlet", () -> GameCanvas.gameTick > 0);
        assertTrue(Emulator.waitFor(() -> current() == GameMidlet.canvas));
    }

    private static Displayable current() {
        return Display.getDisplay(GameMidlet.midlet).getCurrent();
    }

    /** Opens the text input from the canvas, types the text and chooses the command. */
    private static void type(String text, String label) throws Exception {
        GameMidlet.canvas.commandAction(new Command("Nhập", Command.SCREEN, 1), GameMidlet.canvas);
        assertTrue(Emulator.waitFor(() -> current() == GameScreen.current.inputBox));
        assertTrue(GameScreen.busy);
        GameScreen.current.inputBox.setString(text);
        new CommandHandler(GameScreen.current).commandAction(new Command(label, Command.OK, 0), GameScreen.current.inputBox);
        assertFalse(GameScreen.busy);
        assertTrue(Emulator.waitFor(() -> current() == GameMidlet.canvas));
    }

    @Test
    public void okInASessionStoresTheTextAndSubmitsTheMenuInputToTheServer() throws Exception {
        StandIn.connect();
        GameMidlet.handler.received.removeAllElements();
        Session.active = true;
        type("xin chao", "OK");
        assertEquals("xin chao", PlayerData.current.value);
        assertFalse(Session.active);
        assertTrue(Emulator.waitFor(() -> !GameMidlet.handler.received.isEmpty()
                && ((Message) GameMidlet.handler.received.lastElement()).type == 27));
        Message answer = (Message) GameMidlet.handler.received.lastElement();
        assertEquals(27, answer.type);
        assertEquals("ok:xin chao", new String(answer.body));
    }

    @Test
    public void okAppliesTheValueToTheInputDialogsOwnerAndCancelEndsTheSession() throws Exception {
        final String[] applied = new String[1];
        DialogManager.inputDialog.owner.listener = new DialogManager.Listener() {
            public void apply(String value) {
                applied[0] = value;
            }

            public void confirm() {
            }
        };
        DialogManager.current = DialogManager.inputDialog;
        type("42", "OK");
        assertEquals("42", applied[0]);

        Session.active = true;
        type("bye", "Cancel");
        assertFalse(Session.active);
        assertEquals("", Session.getMenu().input.getText());
    }
}
