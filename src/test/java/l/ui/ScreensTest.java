package l.ui;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import l.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.Clock;
import l.app.Game;
import l.cache.ResourceLoader;
import l.com.silvershield.onepiece.GameMidlet;
import l.game.GraphicsWrapper;
import l.game.MainMenu;
import l.game.Screen;

public class ScreensTest {
    private static MainMenu menu;

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("l.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == MainMenu.instance));
        menu = MainMenu.instance;
        assertTrue(Input.touchScreen);
    }

    private static Displayable current() {
        return Display.getDisplay(GameMidlet.midlet).getCurrent();
    }

    /** Holds the pointer down at x, y until the canvas has seen it; returns once no frame sees it down. */
    private static void tap(int x, int y) throws Exception {
        Input.pointerX = x;
        Input.pointerY = y;
        Input.pointerDown = true;
        int ticks = Clock.ticks;
        Emulator.waitFor(() -> Clock.ticks > ticks + 2);
        Input.pointerDown = false;
        int up = Clock.ticks;
        Emulator.waitFor(() -> Clock.ticks > up + 1);
    }

    private static Command command(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (Command) field.get(owner);
    }

    private static void assertBackOnCanvas() throws Exception {
        assertTrue(Emulator.waitFor(() -> current() == menu));
    }

    @Test
    public void optionsFormOpensFromTheLeftSoftKeySavesTheLevelToRecordOneAndReturns() throws Exception {
        tap(5, Screen.height - 10);
        assertTrue(Emulator.waitFor(() -> current() instanceof Form));
        OptionsScreen options = OptionsScreen.getInstance();
        GameSettings.getInstance().level = 7;
        options.commandAction(command(options, "saveCommand"), current());
        assertBackOnCanvas();
        RecordStore store = RecordStore.openRecordStore("PTKMOD1", false);
        assertEquals(7, new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt());
        store.closeRecordStore();

        options.show();
        assertTrue(Emulator.waitFor(() -> current() instanceof Form));
        options.commandAction(command(options, "cancelCommand"), current());
        assertBackOnCanvas();
    }

    @Test
    public void textEntrySavesTheNameSubmitsItToTheTargetRowOrClearsTheDialogAndReturns() throws Exception {
        tap(Screen.width - 5, Screen.height - 10);
        assertTrue(Emulator.waitFor(() -> current() == menu.entry.nameField));
        assertTrue(AppState.busy);
        CommandHandler handler = new CommandHandler(menu.entry);
        Dialog.visible = false;
        menu.list.target = (Button) menu.list.items.elementAt(2);
        menu.entry.nameField.setString("Minh");
        handler.commandAction(new Command("OK", Command.OK, 0), menu.entry.nameField);
        assertEquals("Minh", menu.entry.name);
        assertEquals("Minh", menu.list.target.getText());
        assertFalse(AppState.busy);
        assertBackOnCanvas();

        Dialog dialog = new Dialog((byte) 0, null, "", 100, 100);
        dialog.input.text = "abc";
        Dialog.visible = true;
        handler.commandAction(new Command("OK", Command.OK, 0), menu);
        assertEquals("", dialog.input.getText());
        assertFalse(Dialog.visible);
        Dialog.visible = true;
        handler.commandAction(new Command("Cancel", Command.CANCEL, 1), menu);
        assertFalse(Dialog.visible);
        assertBackOnCanvas();
    }

    @Test
    public void itemDialogOpensFromTheCentreKeyAppliesTheItemAndDrawsIt() throws Exception {
        ItemData sword = new ItemData();
        sword.ownerId = 2;
        sword.name = "Kiếm";
        sword.icon = 9;
        sword.durability = 5;
        sword.maxDurability = 10;
        sword.rarity = 1;
        Inventory.items.addElement(sword);
        tap(Screen.centerX, Screen.height - 10);
        assertTrue(Emulator.waitFor(() -> Item.instance != null && "Kiếm".equals(Game.popup.title)));
        assertEquals(3, Game.popup.size());
        Game.busy = true;
        Item.instance.openMenu();
        assertEquals(1, Game.popup.size());
        assertEquals(Text.empty, Game.popup.title);
        Game.busy = false;
        Item.instance.openItemMenu();
        assertEquals(2, Game.popup.size());

        Item.instance.onAction(14, 0);
        assertSame(sword, Player.instance.items.applied);
        assertTrue(Item.instance.done);

        Image image = Image.createImage(100, 100);
        GraphicsWrapper target = new GraphicsWrapper();
        target.graphics = image.getGraphics();
        Item.instance.drawItem(target, sword, 0, 0, 100, 100);
        int[] bar = new int[40];
        image.getRGB(bar, 0, 40, 10, 12 + 32, 40, 1);
        assertEquals(0x00FF00, bar[19] & 0xFFFFFF);
        assertEquals(0x333333, bar[20] & 0xFFFFFF);
        assertTrue(ResourceLoader.getInstance().requests.contains("4000_9"));
    }

    @Test
    public void touchListScrollsAndSelectsARowOnTheFirstTapAndActivatesItOnTheSecond() throws Exception {
        BaseView list = menu.list;
        Input.pointerX = list.listX + 5;
        Input.pointerY = list.listY + list.rowHeight + 5;
        Input.pointerClicked = true;
        assertTrue(Emulator.waitFor(() -> list.selectedIndex == 1 && !Input.pointerClicked));
        assertNotSame(list.items.elementAt(1), list.target);
        Input.pointerClicked = true;
        assertTrue(Emulator.waitFor(() -> list.target == list.items.elementAt(1)));
        assertEquals(1, list.target.activations);

        list.scroller.target = 10000;
        assertTrue(list.scroller.max > 0);
        Button row = (Button) list.items.elementAt(list.items.size() - 1);
        int y = list.listY + list.rowHeight * (list.items.size() - 1) + 28 - list.scroller.max + 3;
        assertTrue(Emulator.waitFor(() -> list.scroller.offset == list.scroller.max && row.y == y));
        list.scroller.target = 0;
        assertTrue(Emulator.waitFor(() -> list.scroller.offset == 0));
    }
}
