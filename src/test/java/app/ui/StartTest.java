package app.ui;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import app.com.silvershield.onepiece.GameMidlet;
import app.core.Clock;
import app.loading.ImageUploader;
import app.loading.Loader;
import app.net.ScreenManager;

public class StartTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("app.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void showsTheCanvasRunsItsLoopAndTheLoadingScreenHandsOverToTheMenu() throws Exception {
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameCanvas.instance));
        assertSame(GameCanvas.instance, GameMidlet.canvas);
        assertEquals(GameCanvas.instance.getHeight(), app.loading.Display.height); // full screen
        int ticks = Clock.ticks;
        assertTrue(Emulator.waitFor(() -> Clock.ticks > ticks + 2 && app.game.Game.tickCount >= Clock.ticks - 1));
        // loaded: the menu is current, built and registered
        assertTrue(Emulator.waitFor(() -> ScreenManager.current instanceof MenuScreen));
        assertTrue(Loader.ready);
        assertEquals(1, ImageUploader.loadCount);
        assertTrue(Client.menuRegistry.panels.get("Menu") instanceof MenuBuilder);
        assertEquals(2, Client.menuRegistry.kind);
    }

    @Test
    public void theLoadingScreenPaintsTwoTonesAndRecordsTheVersion() throws Exception {
        Image image = Image.createImage(app.loading.Display.width, app.loading.Display.height);
        GameGraphics g = new GameGraphics();
        g.graphics = image.getGraphics();
        new ImageUploader().render(g);
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, app.loading.Display.width * 3 / 4, app.loading.Display.height / 4, 1, 1);
        assertEquals(-10762241 & 0xFFFFFF, pixel[0] & 0xFFFFFF);
        image.getRGB(pixel, 0, 1, app.loading.Display.width / 2, app.loading.Display.height * 3 / 4, 1, 1);
        assertEquals(-11397 & 0xFFFFFF, pixel[0] & 0xFFFFFF);

        assertTrue(Emulator.waitFor(() -> Loader.ready));
        RecordStore store = RecordStore.openRecordStore("Main_Load_Image_Android_OK", false);
        assertEquals("1.2.9", new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF());
        store.closeRecordStore();
    }

    @Test
    public void theMenuOffersTheStoredEntryOnlyWhileTheClientIsNotRestricted() {
        MenuScreen menu = new MenuScreen();
        menu.entryKey = "bag";
        EntryStore.entries.put("bag", new app.entries.Entry("Bag", 1));
        menu.setUpMenu();
        MenuBuilder built = (MenuBuilder) Client.menuRegistry.panels.get("Menu");
        assertEquals("bag", ((MenuItem) built.items.elementAt(0)).key);
        Client.restricted = true;
        menu.setUpMenu();
        assertEquals(0, ((MenuBuilder) Client.menuRegistry.panels.get("Menu")).items.size());
        Client.restricted = false;
        EntryStore.entries.clear();
    }
}
