package r.ui;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import r.core.Viewport;
import r.dispatch.Handler;
import r.dispatch.Message;
import r.dispatch.NetworkTest;
import r.effects.Sprite;
import r.engine.GameCanvas;
import r.game.Grid;
import r.game.UiImages;
import r.gfx.Glyph;
import r.graphics.GraphicsWrapper;
import r.graphics.TileLayer;
import r.internal.ItemInfo;
import r.time.Clock;

public class MenusTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("r.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
        UiImages.loadImages();
    }

    private static GraphicsWrapper target() {
        GraphicsWrapper g = new GraphicsWrapper();
        g.graphics = Image.createImage(Viewport.width, Viewport.height).getGraphics();
        g.setClip(0, 0, Viewport.width, Viewport.height);
        return g;
    }

    private static void press(int key) throws Exception {
        GameCanvas.keyPressed[key] = true;
        assertTrue(Emulator.waitFor(() -> !GameCanvas.keyPressed[key]));
    }

    @Test
    public void itemMenuScrollsFocusesUsesTheItemAndGoesBack() throws Exception {
        NetworkTest.connectToStandIn();
        ItemInfo info = new ItemInfo();
        info.title = "Item";
        info.name = "Sword";
        for (int i = 0; i < 20; i++) {
            info.lines.add(new TextLine("line " + i));
        }
        ItemMenu menu = new ItemMenu((byte) 0, new Item(42, info));
        App.instance.setScreen(menu);
        for (int i = 0; i < 10; i++) {
            press(3); // down
        }
        Field line = ItemMenu.class.getDeclaredField("selectedLine");
        line.setAccessible(true);
        assertEquals(10, line.get(menu));
        Field view = ItemMenu.class.getDeclaredField("scrollView");
        view.setAccessible(true);
        assertTrue(Emulator.waitFor(() -> ((ScrollView) get(view, menu)).scrollY > 0));
        menu.onPaint(target());

        press(5); // fire on "use", the first button
        assertTrue(Emulator.waitFor(() -> Handler.instance.handled.size() == 1));
        Message reply = (Message) Handler.instance.handled.elementAt(0);
        assertEquals(GameService.USE_ITEM, reply.body.step);
        byte[] body = new byte[6];
        reply.body.getInput().readFully(body);
        assertArrayEquals(new byte[] { 'o', 'k', ':', 1, 0, 42 }, body);

        press(2); // right: "close"
        press(5);
        assertNull(App.instance.menu);
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void gaugeShowsThePanelPopupAndItsEntryStartsTheGame() {
        Panel panel = new Panel();
        panel.title = "Dock";
        Session.status = 1;
        Session.panels.put("dock", panel);
        Gauge gauge = new Gauge((byte) 0, new Bounds(), "theme");
        gauge.panelKey = "dock";
        gauge.paint();
        assertEquals("Dock", App.popup.title);
        assertEquals(1, App.popup.bounds.size()); // the tray; the two entries are not set
        Tray tray = (Tray) App.popup.bounds.entries.elementAt(0);
        tray.owner.onAction(tray.code, 0); // the popup reports the chosen entry to its widget
        assertTrue(App.session.game.started);
        assertTrue(gauge.ready);
    }

    @Test
    public void buttonGlyphLayerAndCooldownDraw() {
        GraphicsWrapper g = target();
        ButtonTexture button = new ButtonTexture("none", (byte) 0, (short) 60, (short) 30, (byte) 0);
        button.lines = new String[] { "a", "b" };
        button.draw(g, 20, 20, 0);
        button.draw(g, 20, 20);

        Glyph glyph = new Glyph((short) 1, (short) 7, "Gem", "sub", new short[0]);
        glyph.count = 3;
        glyph.render(g, 40, 40, 0);
        assertNull(glyph.readPart((byte) 114).icon);
        glyph.tag = 4;
        assertSame(Icons.tagged, glyph.readPart((byte) 1).icon);

        TileLayer layer = new TileLayer((short) 3, (short) 10, 1500);
        assertEquals(6, layer.mode);
        layer.drawTile(g, 50, 50, 24, 24);

        Sprite cooldown = Sprite.of(9);
        assertSame(cooldown, Sprite.of(9));
        for (int phase = 1; phase <= 5; phase++) { // phases 1 to 4 once divided by zero
            cooldown.phase = phase;
            cooldown.delay = 1;
            cooldown.draw(g, 10, 10, 32);
            cooldown.draw(g, 10, 10, 20);
        }
        assertFalse(cooldown.isReady());
    }

    @Test
    public void mapObjectIsInViewByItsTopBound() {
        Grid grid = new Grid((short) 1, (short) 1, 0, 0, new int[0][2], (byte) 1);
        grid.kind = 1;
        grid.spriteWidth = 10;
        grid.spriteHeight = 10;
        grid.posX = 50;
        grid.posY = 1050;
        Viewport.current.left = 0;
        Viewport.current.top = 1000;
        assertTrue(grid.canMove());
        Viewport.current.top = 2000;
        assertFalse(grid.canMove());
        Viewport.current.top = 0;
    }
}
