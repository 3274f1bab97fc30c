package game.ui;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.BiConsumer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import game.GameMidlet;
import game.assets.Backgrounds;
import game.client.ui;
import game.core.DataReader;
import game.core.Option;
import game.core.Registry;
import game.core.StepCommand;
import game.data.Config;
import game.data.State;
import game.data.UpgradeSaveData;
import game.graphics.BackgroundSprites;
import game.graphics.GameImage;
import game.graphics.Sprite;
import game.hud.Clock;
import game.hud.Countdown;
import game.main.Decoder;
import game.motion.Range;
import game.motion.Ticker;
import game.packets.Packet;
import game.resources.Loading;
import game.save.SaveData;
import game.save.SaveFile;
import game.save.SaveSlots;
import game.screen.ClanBadgeScreen;
import game.sprites.BoxLabel;
import game.timer.TimerDisplay;
import game.world.Cell;
import game.world.Entity;
import game.world.Game;
import game.world.MapObject;
import game.world.Player;
import game.world.RandomUtil;
import game.world.StepAdvancer;
import game.world.TileMap;
import game.world.World;
import server.GameServer;

public class GameTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("game.GameMidlet", () -> Game.tickCount > 0);
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameView.instance));
    }

    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    static boolean shows(Image image, int x, int y, int width, int height, int color) {
        int[] rgb = new int[width * height];
        image.getRGB(rgb, 0, width, x, y, width, height);
        for (int i = 0; i < rgb.length; i++) {
            if ((rgb[i] & 0xFFFFFF) == color) {
                return true;
            }
        }
        return false;
    }

    static Image paint(Screen screen) {
        Image image = Image.createImage(Screen.width, Screen.height);
        screen.layout(new GameGraphics(image.getGraphics()));
        return image;
    }

    static void press(int action) throws Exception {
        GameView.instance.keyPressed(GameView.instance.getKeyCode(action));
        int frame = Game.tickCount;
        assertTrue(Emulator.waitFor(() -> Game.tickCount > frame + 1));
    }

    @Test
    public void loadsTheImagesShowsTheMainScreenAndRunsTheLoop() throws Exception {
        assertNotNull(Images.phaseImage.image);
        assertEquals(64, Layout.phaseOffset);
        assertNotNull(ui.iconMenu.image.image);
        assertNotNull(Backgrounds.sea7);
        assertSame(GameCanvas.mainScreen, GameView.instance.current);
        int frame = Game.tickCount;
        assertTrue(Emulator.waitFor(() -> Game.tickCount > frame + 3));
        Image image = paint(GameCanvas.mainScreen);
        assertEquals(0x12304A, pixel(image, 2, 2));
        assertEquals(0x808080, pixel(image, Screen.centerX, Screen.centerY));
    }

    @Test
    public void itemWindowScrollsMovesFocusUsesTheItemAndCloses() throws Exception {
        GameServer server = new GameServer(0);
        Thread thread = new Thread(server);
        thread.setDaemon(true);
        thread.start();
        int frames = Service.getInstance().received.size();
        Service.getInstance().connect("127.0.0.1:" + server.port());
        // the stand-in's key frame: requests now go to it, whatever listens where the MIDlet connected
        assertTrue(Emulator.waitFor(() -> Service.getInstance().received.size() > frames));

        ItemTemplate template = new ItemTemplate("Kiếm", "Sắc bén");
        for (int i = 0; i < 20; i++) {
            template.lines.addElement(new TextLine("+" + i + " tấn công"));
        }
        Page page = new Page(300, template);
        // the dialog and its twin do the same
        for (BaseWindow window : new BaseWindow[] { new MainWindow((byte) 0, page), new ProgressDialog((byte) 0, page) }) {
            GameCanvas.showScreen(window);
            assertEquals(Screen.centerX - window.width / 2, window.x);
            Button use = (Button) window.buttons.elementAt(0), close = (Button) window.buttons.elementAt(1);
            assertTrue(use.focused);
            Image image = paint(window);
            assertEquals(15972174, pixel(image, window.x + 12, window.y + 17));

            for (int i = 0; i < 12; i++) {
                press(Canvas.DOWN);
            }
            Field field = window.getClass().getDeclaredField(window instanceof MainWindow ? "contentPanel" : "scrollView");
            field.setAccessible(true);
            Panel panel = (Panel) field.get(window);
            // line 12 of 20 is scrolled to the middle of the list
            assertTrue(Emulator.waitFor(() -> panel.scrollY == 13 * 29 - (Screen.height - 80 - Button.HEIGHT) / 2));

            int sent = Service.getInstance().received.size();
            press(Canvas.FIRE);
            assertTrue(Emulator.waitFor(() -> Service.getInstance().received.size() > sent));
            Object[] answer = (Object[]) Service.getInstance().received.lastElement();
            assertEquals(Service.USE_ITEM, ((Byte) answer[0]).byteValue());
            assertEquals("ok:\u0001\u0001\u002c", new String((byte[]) answer[1], "ISO-8859-1"));

            press(Canvas.RIGHT);
            assertTrue(close.focused);
            assertFalse(use.focused);
            press(Canvas.FIRE);
            assertSame(GameCanvas.mainScreen, GameView.instance.current);
        }
    }

    @Test
    public void titlesConfirmPanelBadgeCountSpinWheelAndBadgeImages() throws Exception {
        TitleList.titles.addElement("Hải tặc");
        TitleList.titles.addElement("Thuyền trưởng");
        for (PopupScreen titles : new PopupScreen[] { new TitleScreen(GameCanvas.mainScreen), new HonorPanel(GameCanvas.mainScreen) }) {
            assertEquals(160, titles.width);
            assertEquals(Screen.centerX - 80, titles.x);
            Button second = (Button) titles.buttons.elementAt(1);
            assertEquals(titles.y + 35 + 53 + 31, second.y);
            assertEquals(0x8A5A2B, pixel(paint(titles), second.x, second.y + 2));
            GameCanvas.showScreen(titles);
            titles.closeButton.performAction();
            assertSame(GameCanvas.mainScreen, GameView.instance.current);
        }

        StateMachine panel = new StateMachine();
        panel.detailText = "Minh";
        panel.setState((byte) 0);
        assertEquals("Xác nhận Minh?", panel.text);
        assertEquals(Screen.centerX - Button.WIDTH / 2, panel.primaryButton.x);
        assertEquals(Screen.centerX + Button.WIDTH / 2, panel.secondaryButton.x);
        assertTrue(panel.primaryButton.focused);
        panel.setState((byte) 1);
        assertTrue(panel.waiting);
        assertEquals(1, ButtonList.size());
        assertEquals(Screen.centerX, ((Button) ButtonList.get(0)).x);

        ClanBadgeScreen badges = new ClanBadgeScreen();
        badges.onCommandPointer(1, 0);
        assertEquals(badges.config.listener, badges.navigator.detail);
        badges.state.maxCount = 12;
        badges.onCommandPointer(1, 0);
        assertSame(badges.pending, badges.navigator.currentView);
        badges.pending.text.value = "50";
        badges.pending.dialog.confirm();
        assertEquals(12, badges.counter);
        assertTrue(badges.markReady);
        badges.onCommandPointer(1, 0);
        badges.pending.text.value = "0";
        badges.pending.dialog.confirm();
        assertEquals(badges.config.closeListener, badges.navigator.detail);

        MenuImages menu = new MenuImages();
        menu.loadImages();
        assertEquals(3, menu.huyHieuTextures.length);
        assertNotNull(menu.huyHieuTextures[2].image);
        FrameRenderer wheel = new FrameRenderer();
        wheel.panelX = wheel.panelY = wheel.potionX = wheel.potionY = 110;
        Image image = Image.createImage(Screen.width, Screen.height);
        wheel.drawFrame(new GameGraphics(image.getGraphics()));
        assertEquals(0xFFFFFF, pixel(image, 100, 100));
        wheel.drawFrame(new GameGraphics(image.getGraphics()));
        assertEquals(0x808080, pixel(image, 100, 100));
    }

    @Test
    public void countdownCatchesUpAndFormatsWithABlinkingColon() throws Exception {
        Countdown countdown = new Countdown();
        TimerDisplay timer = new TimerDisplay();
        countdown.reset(10);
        timer.update(10);
        long start = Clock.nowMillis;
        // over 2 s on the loop's clock (and well under 3 s): two whole seconds are caught up at once
        assertTrue(Emulator.waitFor(() -> Clock.nowMillis - start > 2100));
        countdown.tick();
        timer.update();
        assertEquals(8, countdown.remaining);
        assertEquals(8, timer.seconds);
        assertEquals("02:05", Countdown.format(125));
        assertEquals("02:05", TimerDisplay.formatTime(125));
        // the colon blinks with the loop's frames
        assertTrue(Emulator.waitFor(() -> Countdown.format(3725).equals("1 02") && TimerDisplay.formatTime(3725).equals("1 02")));
        assertTrue(Emulator.waitFor(() -> Countdown.format(3725).equals("1:02") && TimerDisplay.formatTime(3725).equals("1:02")));
        Image image = Image.createImage(Screen.width, Screen.height);
        countdown.draw(new GameGraphics(image.getGraphics()), GameFont.digitFont, 0, 0);
        timer.drawTime(new GameGraphics(image.getGraphics()), GameFont.digitFont, 0, 30);
        assertTrue(shows(image, 0, 0, 30, 14, 0xFFFF00));
        assertTrue(shows(image, 0, 30, 30, 14, 0xFFFF00));
    }

    @Test
    public void petFollowsAndWandersNpcTalksObjectsShowMoversAndSpriteSheet() throws Exception {
        Entity owner = new Entity();
        owner.id = 7;
        owner.x = owner.y = 100;
        World.entities.addElement(owner);
        Player.current = owner;
        Decoder pet = new Decoder((short) 1, (short) 7, (short) 1, (byte) 0);
        assertEquals(100, pet.x);
        assertEquals(0, pet.faction);
        assertTrue(owner.hasCompanion);
        Image image = Image.createImage(Screen.width, Screen.height);
        pet.paint(new GameGraphics(image.getGraphics()));
        assertEquals(0x404040, pixel(image, 93, 98));
        assertEquals(0x808080, pixel(image, 100, 94));

        TileMap map = World.map = new TileMap();
        map.columns = map.rows = 30;
        map.tiles = new byte[900];
        for (int i = 0; i < 900; i++) {
            map.tiles[i] = (byte) (i % 2);
        }
        owner.x = 350;
        RandomUtil.random = new Random(3);
        pet.tick();
        assertTrue(pet.targetX >= 362 && pet.targetX < 398);
        assertEquals(0, map.tileAt(pet.targetX, pet.targetY));

        StepAdvancer npc = new StepAdvancer();
        npc.phrases = new String[] { "Chào", "Tạm biệt" };
        npc.idleTicks = 81;
        Entity listener = new Entity();
        listener.type = 1;
        World.entities.addElement(listener);
        npc.advance();
        assertEquals("Chào", npc.said.text);
        assertEquals(1, npc.listeners.size());
        assertEquals(1, npc.phraseIndex);
        npc.anchor = owner;
        Entity.waypoints = new int[][] { { 5, 6 } };
        RandomUtil.random = new Random() {
            public int nextInt(int bound) {
                return 0;
            }
        };
        // the loop may count a frame between the two steps: try again on the next
        assertTrue(Emulator.waitFor(() -> {
            npc.tickOffset = 75 - Game.tickCount % 75;
            npc.advance();
            return npc.targetX == 5;
        }));
        assertEquals(6, npc.targetY);

        MapObject object = new MapObject((short) 1, (short) 5, 0, 0, new int[0][2], (byte) 0);
        object.width = object.height = 10;
        object.x = 50;
        assertTrue(object.isOnScreen());
        object.x = Screen.width + 20;
        assertFalse(object.isOnScreen());
        Cell cell = new Cell((short) 1, (short) 5, 0, 0, new int[0][2], (byte) 0);
        cell.width = cell.height = 10;
        cell.x = 50;
        assertTrue(cell.overlaps());
        cell.x = Screen.width + 20;
        assertFalse(cell.overlaps());

        Range range = new Range(0, 0);
        range.targetX = 20;
        range.threshold = 3;
        int steps = 0;
        while (!range.tryAdvance() && steps < 50) {
            steps++;
        }
        assertTrue(Math.abs(range.x - 20) < 3);
        Ticker ticker = new Ticker();
        ticker.step();
        assertEquals(-2, ticker.phase);
        for (int i = 0; i < 4; i++) {
            ticker.step();
        }
        assertEquals(0, ticker.phase);

        Sprite sheet = new Sprite(GameImage.load("/res/1000_1.png"), 10, 10);
        assertEquals(9, sheet.tileHeight);
    }

    @Test
    public void savedTableIsReadAndItsVersionPassedOn() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(1);
        out.write(new byte[16]);
        out.writeByte(2);
        out.writeByte(-3);
        out.writeByte(4);
        out.writeShort(500);
        out.write(new byte[] { 1, 2, 0, 3 });
        out.writeShort(7);
        byte[] data = bytes.toByteArray();
        // the reader and its three twins, each passing on a version of its own
        short version = 7;
        for (BiConsumer<DataInputStream, Boolean> reader : Arrays.<BiConsumer<DataInputStream, Boolean>>asList(DataReader::read, SaveData::load, SaveFile::read, UpgradeSaveData::load)) {
            data[data.length - 1] = (byte) version;
            reader.accept(new DataInputStream(new ByteArrayInputStream(data)), true);
            assertEquals(version, Config.version);
            RecordStore store = RecordStore.openRecordStore("VerdataUpgradeSave", false);
            assertEquals(version++, new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readShort());
            store.closeRecordStore();
            Config.errorState = 0;
            reader.accept(null, false);
            assertEquals(12, Config.errorState);
        }
        for (short[][] rows : new short[][][] { Registry.entries[0].rows, SaveSlots.slots[0].entries, Registry.slots[0].values, SaveSlots.tables[0].table }) {
            assertArrayEquals(new short[] { 4, 500, -3 }, rows[0]);
            assertArrayEquals(new short[] { 2, 3, 1 }, rows[1]);
        }
    }

    @Test
    public void itemTemplatesLabelsRecordsAndImageSets() throws Exception {
        StepCommand command = new StepCommand((short) 1, (short) 9, "Bình máu", "Hồi máu", new short[0]);
        assertEquals(0, command.buildOptions((byte) 114).size());
        command.state = 4;
        assertSame(Option.PAUSE, command.buildOptions((byte) 1).elementAt(0));
        command.progress = 2;
        assertSame(Option.CANCEL, command.buildOptions((byte) 114).elementAt(0));
        command.bonus = 3;
        Image image = Image.createImage(Screen.width, Screen.height);
        command.render(new GameGraphics(image.getGraphics()), 50, 50, 0);
        assertEquals(0x333333, pixel(image, 50 - Layout.cellSize / 2, 50));
        assertEquals(0x808080, pixel(image, 50, 50));
        ShapeBuilder shape = new ShapeBuilder((short) 1, (short) 9, "Bình máu", "Hồi máu", new short[0]);
        assertEquals(0, shape.parse((byte) 114).size());
        shape.state = 4;
        assertSame(Option.PAUSE, shape.parse((byte) 1).elementAt(0));
        shape.progress = 2;
        assertSame(Option.CANCEL, shape.parse((byte) 114).elementAt(0));
        shape.draw(new GameGraphics(image.getGraphics()), 50, 150, 0);
        assertEquals(0x333333, pixel(image, 50 - Layout.cellSize / 2, 150));
        assertEquals(0x808080, pixel(image, 50, 150));

        Packet packet = new Packet((short) 4, (short) 10, 1500);
        assertEquals(1510, packet.length);
        assertEquals(6, packet.state);
        image = Image.createImage(Screen.width, Screen.height);
        packet.send(new GameGraphics(image.getGraphics()), 40, 40, 0, 0);
        assertEquals(0x808080, pixel(image, 40, 40));

        BoxLabel label = new BoxLabel("Kiếm", (byte) 0, (short) 120, (short) 40, (byte) 6);
        label.labels = new String[] { "Tấn công +5" };
        image = Image.createImage(Screen.width, Screen.height);
        label.draw(new GameGraphics(image.getGraphics()), 100, 100, 0);
        assertTrue(shows(image, 130, 108, 40, 12, 0xFF9900));

        State.bs = 2;
        assertTrue(Config.isValid());
        State.bs = 3;
        assertFalse(Config.isValid());

        Sprite sea = Backgrounds.sea4;
        Loading.phase = 1;
        BackgroundSprites.addBackgroundSprites();
        assertNotSame(sea, Backgrounds.sea4);
        assertEquals(5, Backgrounds.sea4.tileHeight);
        Images.pvpObjDefImage = null;
        Icons.loadMapIcons();
        assertNotNull(Images.pvpObjDefImage.image);
        GameImage logo = Images.phaseImage;
        Images.pvpObjDefImage = null;
        Layout.phaseOffset = 0;
        Interfaces.loadPhaseImage();
        Interfaces.loadPvpImages();
        assertNotSame(logo, Images.phaseImage);
        assertEquals(64, Layout.phaseOffset);
        assertNotNull(Images.pvpObjDefImage.image);
    }
}
