package r.ui;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import r.Keys;
import r.core.Game;
import r.model.Status;

public class MenusTest {
    @BeforeClass
    public static void start() throws Exception {
        Keys.start();
        // Loaded once for the class, so each test has an item to open.
        Keys.loadTable();
    }

    private static int scrollY(ItemMenu menu) {
        try {
            Field view = ItemMenu.class.getDeclaredField("scrollView");
            view.setAccessible(true);
            return ((ScrollView) view.get(menu)).scrollY;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void itemMenuScrollsUsesTheItemCoolsItDownAndGoesBack() throws Exception {
        Keys.open(0);
        ItemMenu menu = (ItemMenu) App.instance.menu;
        for (int i = 0; i < 8; i++) {
            Keys.press(Canvas.DOWN);
        }
        assertTrue(Emulator.waitFor(() -> scrollY(menu) > 0));
        Keys.press(Canvas.LEFT); // already on the first button: stays on "use"
        Keys.press(Canvas.FIRE);
        // The chain is ACTIVE while cooling and IDLE once the timer ends; the sprite's readiness
        // follows it.
        assertTrue(Emulator.waitFor(() -> Game.instance.chains[0].create((byte) 0).status == Status.ACTIVE)); // cooling
        assertFalse(r.effects.Sprite.of(1).isReady());
        Keys.press(Canvas.RIGHT); // "close"
        Keys.press(Canvas.FIRE);
        assertNull(App.instance.menu);
        assertTrue(Emulator.waitFor(() -> Game.instance.chains[0].create((byte) 0).status == Status.IDLE)); // the timer ended it
        assertTrue(r.effects.Sprite.of(1).isReady());
        assertEquals(1, Game.instance.glyphs[0].count);
    }

    /** The colour painted inside a button of the item menu, at its left end. */
    private static int colour(ItemMenu menu, String name) throws Exception {
        Field field = ItemMenu.class.getDeclaredField(name);
        field.setAccessible(true);
        Button button = (Button) field.get(menu);
        // A button is centred on x and is its label width plus 10 wide. Half of that left of
        // centre, plus 3 px, samples inside its left end. A 40 px label at x 100 gives 100 - 25 +
        // 3 = 78.
        return Keys.pixel(Keys.screen(), button.x - (GameFont.normal.stringWidth(button.label) + 10) / 2 + 3, button.y);
    }

    @Test
    public void leftAndRightInTheItemMenuMoveTheDrawnSelection() throws Exception {
        Keys.open(0);
        ItemMenu menu = (ItemMenu) App.instance.menu;
        Keys.press(Canvas.RIGHT);
        // The selected button paints 0xF3B74E and the other one 0x8A6A3A.
        assertEquals(0xF3B74E, colour(menu, "closeButton"));
        assertEquals(0x8A6A3A, colour(menu, "useButton"));
        Keys.press(Canvas.LEFT);
        assertEquals(0xF3B74E, colour(menu, "useButton"));
        assertEquals(0x8A6A3A, colour(menu, "closeButton"));
        // Ends on "close", so the menu is shut for the next test.
        Keys.press(Canvas.RIGHT);
        Keys.press(Canvas.FIRE);
        assertNull(App.instance.menu);
    }

    @Test
    public void gaugePopupOffersThePanelAndStartsTheGame() throws Exception {
        Keys.open(1);
        assertEquals("#1", App.popup.title);
        assertEquals(2, App.popup.bounds.size()); // the item's panel and "Vào"
        Keys.press(Canvas.DOWN);
        Keys.press(Canvas.FIRE);
        assertTrue(Game.instance.started);
        // Polled, since the bounds are cleared after the choice rather than within the same call.
        assertTrue(Emulator.waitFor(() -> App.popup.bounds == null)); // closed once the choice is made
    }

    @Test
    public void theObjectCrossingTheMapStripIsDrawnWhileInView() throws Exception {
        int height = Keys.screen().getHeight();
        java.util.function.BooleanSupplier objectInView = () -> {
            try {
                Image now = Keys.screen();
                for (int x = 0; x < now.getWidth(); x++) {
                    if (Keys.pixel(now, x, height - 64 + 16) == 0xF3B74E) {
                        return true; // the object, while it is in view
                    }
                }
                return false;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        };
        // the object comes into view again within each pass of the view over the map
        assertTrue(Emulator.waitFor(objectInView) || Emulator.waitFor(objectInView) || Emulator.waitFor(objectInView));
    }
}
