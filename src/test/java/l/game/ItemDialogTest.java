package l.game;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import emulator.Emulator;

import l.app.Game;
import l.core.GameState;
import l.net.PacketCodec;
import l.ui.Button;
import l.ui.Inventory;
import l.ui.Item;
import l.ui.ItemData;

/**
 * The tests run in name order, so the test that closes the connection ("without...") runs after
 * "confirm...".
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ItemDialogTest {
    private static MainMenu menu;
    private static int x, y;

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
        menu = MainMenu.instance;
        // This is the dialog's top left. The dialog is at most 200 by 180 and centred. On a
        // 240-wide screen, x = (240 - 200) / 2 = 20.
        x = (Screen.width - Math.min(200, Screen.width - 4)) / 2;
        y = (Screen.height - Math.min(180, Screen.height - 40)) / 2;
    }

    /**
     * The first byte must equal the type and the rest must equal the body exactly, so an empty
     * body matches only a one-byte frame.
     */
    private static boolean sent(int type, byte... body) {
        for (byte[] frame : Emulator.server.received.toArray(new byte[0][])) {
            if (frame[0] == type && java.util.Arrays.equals(body, java.util.Arrays.copyOfRange(frame, 1, frame.length))) {
                return true;
            }
        }
        return false;
    }

    private static void openDialog() throws Exception {
        Phone.tap(Screen.centerX, Screen.height - 10);
        // Waits until the dialog is open and the server's three items have arrived.
        assertTrue(Emulator.waitFor(() -> Item.instance != null && !Item.instance.done && Inventory.count() == 3));
    }

    /** Taps the dialog's button of that label, where it was painted. */
    private static void tapButton(String label) throws Exception {
        // Paints once so that each button holds the position it was drawn at.
        Phone.screen();
        for (int i = 0; i < Game.popup.size(); i++) {
            Button button = (Button) Game.popup.buttons.elementAt(i);
            if (button.getText().equals(label)) {
                Phone.tap(button.x + 5, button.y + 5);
                return;
            }
        }
        fail("no button " + label);
    }

    @Test
    public void confirmAppliesTheSelectedItemOfTheServersListStartsItsCountdownAndShowsTheAnswerForAWhile() throws Exception {
        // The countdown area is captured before confirming, so a change can be shown afterwards.
        int[] clock = clock(Phone.screen());
        openDialog();
        assertTrue(sent(Inventory.LIST));
        assertEquals("Công 15", ((ItemData) Inventory.get(0)).description);
        assertEquals("Chí mạng 7%", ((ItemData) Inventory.get(1)).description);
        assertTrue(Emulator.waitFor(() -> {
            try {
                // Waits for both the type-60 request and the image that answers it, drawn grey in
                // the dialog.
                return sent(60, (byte) 0, (byte) 1, (byte) 0x0F, (byte) 0xA0) && Phone.pixel(Phone.screen(), x + 25, y + 27) == 0x808080;
            } catch (Exception e) {
                return false;
            }
        }));
        Image dialog = Phone.screen();
        // The bar's green fill ends between columns 19 and 20 of the inner area.
        assertEquals(0x00FF00, Phone.pixel(dialog, x + 10 + 19, y + 22 + 44));
        assertEquals(0x333333, Phone.pixel(dialog, x + 10 + 20, y + 22 + 44));
        Button confirm = (Button) Game.popup.buttons.elementAt(1);
        assertEquals("Xác nhận", confirm.getText());
        assertEquals(0x446688, Phone.pixel(dialog, confirm.x + 5, confirm.y + 5));

        // Two steps down and two steps up return to the first item. The title follows the
        // selection, and the third item offers only two buttons.
        Phone.key(Phone.action(Canvas.DOWN));
        Phone.key(Phone.action(Canvas.DOWN));
        assertEquals("Khiên bạn", Game.popup.title);
        assertEquals(2, Game.popup.size());
        Phone.key(Phone.action(Canvas.UP));
        Phone.key(Phone.action(Canvas.UP));
        assertEquals("Bình máu", Game.popup.title);
        tapButton("Xác nhận");
        assertTrue(Emulator.waitFor(() -> "ok:Bình máu".equals(GameState.notice)));
        assertTrue(sent(Inventory.USE, "Bình máu".getBytes("UTF-8")));
        assertTrue(Item.instance.done);
        assertFalse(Game.busy);
        // The countdown starts at 90 seconds. This allows up to 5 seconds to pass before the
        // check.
        assertTrue(menu.timer.seconds > 85 && menu.timer.seconds <= 90);
        assertEquals("Bình máu", menu.used.text);
        assertFalse(java.util.Arrays.equals(clock, clock(Phone.screen())));
        // The answer shown clears itself after a while.
        assertTrue(Emulator.waitFor(() -> GameState.notice == null));
    }

    /** The pixels of the countdown, top left. */
    private static int[] clock(Image image) {
        int[] pixels = new int[40 * 12];
        image.getRGB(pixels, 0, 40, 0, 0, 40, 12);
        return pixels;
    }

    @Test
    public void withoutAnAnswerTheGameStaysBusyOfferingOnlyConfirmUntilTheOneShotTimerGivesUp() throws Exception {
        openDialog();
        // With the connection closed, the use request gets no answer.
        PacketCodec.instance.close();
        tapButton("Xác nhận");
        assertTrue(Game.busy);
        openDialog();
        // While the game is busy, the dialog offers only Confirm, drawn at its bottom left.
        assertEquals(1, Game.popup.size());
        assertEquals(0x446688, Phone.pixel(Phone.screen(), x + 10, y + Math.min(180, Screen.height - 40) - 10));
        // Two waits give the one-shot timer twice waitFor's timeout to give up.
        assertTrue(Emulator.waitFor(() -> !Game.busy) || Emulator.waitFor(() -> !Game.busy));
    }
}
