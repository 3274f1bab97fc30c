package game.ui;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import game.GameMidlet;
import game.assets.Backgrounds;
import game.client.UiAssets;
import game.core.DataReader;
import game.core.Option;
import game.core.Registry;
import game.core.StepCommand;
import game.data.Config;
import game.data.State;
import game.data.UpgradeSaveData;
import game.graphics.GameImage;
import game.hud.Clock;
import game.hud.Countdown;
import game.save.SaveData;
import game.save.SaveFile;
import game.save.SaveSlots;
import game.screen.ClanBadgeScreen;
import game.screen.View;
import game.timer.TimerDisplay;
import game.world.Game;
import game.world.RandomUtil;
import game.world.World;

/** Each part of the game folder, reached as a user reaches it from the MIDlet's start. */
public class GameTest {
    /**
     * Captured once at start. backHome and the tests compare screens against it by identity.
     */
    static Screen home;

    @BeforeClass
    public static void start() throws Exception {
        // "12=file" makes the server answer type 12 from that hex file.
        Emulator.startWithServer("game.GameMidlet", () -> Game.tickCount > 0, "12=stubs/data/game-confirm.hex");
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameView.instance));
        home = GameCanvas.mainScreen;
    }

    /** Each test starts on the main screen, the first row selected. */
    @Before
    public void backHome() throws Exception {
        // Each -7 backs out one screen until the main screen is current again.
        while (GameView.instance.current != home) {
            key(-7);
        }
        // Up from any row reaches 0 without wrapping, because only up from the first row wraps to
        // the last.
        while (home.selected != 0) {
            press(Canvas.UP);
        }
    }

    static int pixel(Image image, int x, int y) {
        return Emulator.pixel(image, x, y);
    }

    /**
     * True if any pixel in the rectangle has the colour, alpha ignored. The scan length equals the
     * width, so rows do not overlap.
     */
    static boolean shows(Image image, int x, int y, int width, int height, int color) {
        int[] rgb = new int[width * height];
        image.getRGB(rgb, 0, width, x, y, width, height);
        return Arrays.stream(rgb).anyMatch(c -> (c & 0xFFFFFF) == color);
    }

    /** The current screen, painted. */
    static Image paint() {
        Image image = Image.createImage(Screen.width, Screen.height);
        GameView.instance.current.paint(new GameGraphics(image.getGraphics()));
        return image;
    }

    static void key(int keyCode) throws Exception {
        GameView.instance.keyPressed(keyCode);
        // Waits two ticks so the loop has handled the key before the test reads the state.
        int frame = Game.tickCount;
        assertTrue(Emulator.waitFor(() -> Game.tickCount > frame + 1));
    }

    static void press(int action) throws Exception {
        key(GameView.instance.getKeyCode(action));
    }

    /** Selects the row of the main screen with down, then opens it with fire. */
    static Screen open(int row) throws Exception {
        // Only down is pressed, so the row must be one the main screen has (0 to 9) or the loop
        // never ends.
        while (home.selected != row) {
            press(Canvas.DOWN);
        }
        press(Canvas.FIRE);
        // Opening the row must replace the current screen.
        assertNotSame(home, GameView.instance.current);
        return GameView.instance.current;
    }

    /** What the drawing gives on a 40x12 image. */
    static int[] drawn(Consumer<GameGraphics> draw) {
        // Always 40x12, so two drawings compare pixel for pixel as arrays.
        Image image = Image.createImage(40, 12);
        draw.accept(new GameGraphics(image.getGraphics()));
        int[] rgb = new int[40 * 12];
        image.getRGB(rgb, 0, 40, 0, 0, 40, 12);
        return rgb;
    }

    static boolean waitLong(BooleanSupplier condition) throws Exception {
        // Up to four 5 s waits, 20 s in all, stopping at the first success.
        return Emulator.waitFor(condition) || Emulator.waitFor(condition) || Emulator.waitFor(condition) || Emulator.waitFor(condition);
    }

    @Test
    public void startsWithTheImagesAndTheMainScreenWhoseRowsTheKeysAndTapsOpen() throws Exception {
        assertNotNull(Images.phaseImage.image);
        assertNotNull(UiAssets.iconMenu.image.image);
        assertNotNull(Backgrounds.sea7);
        int frame = Game.tickCount;
        // Waits three ticks so the first frames have been painted.
        assertTrue(Emulator.waitFor(() -> Game.tickCount > frame + 3));
        Image image = paint();
        assertEquals(0x12304A, pixel(image, 1, 1));
        assertEquals(0x808080, pixel(image, Screen.centerX, Screen.centerY));
        assertEquals(0x8A5A2B, pixel(image, 3, Screen.TOP + 1));
        press(Canvas.DOWN);
        assertEquals(0x8A5A2B, pixel(paint(), 3, Screen.TOP + Screen.ROW_HEIGHT + 1));
        // up past the first row goes to the last
        press(Canvas.UP);
        // Down then two ups go from row 1 to 0, then wrap to 9.
        press(Canvas.UP);
        assertEquals(9, home.selected);
        // the left soft key opens the row, the right one goes back
        key(-6);
        assertTrue(GameView.instance.current instanceof World);
        key(-7);
        assertSame(home, GameView.instance.current);
        // TOP + ROW_HEIGHT + 5 lies inside the second row, so this tap selects and opens row 1.
        GameView.instance.pointerPressed(20, Screen.TOP + Screen.ROW_HEIGHT + 5);
        assertTrue(Emulator.waitFor(() -> GameView.instance.current instanceof MainWindow));
        assertEquals(1, home.selected);
    }

    @Test
    public void itemWindowScrollsUsesTheItemTheServerAnswersAndCloses() throws Exception {
        // the first item in its window and in the progress dialog, then the second item
        for (int row : new int[] { 0, 2, 1 }) {
            // Rows 0 and 2 open the first item, in its window and in the progress dialog. Row 1
            // opens the second item.
            BaseWindow window = (BaseWindow) open(row);
            assertEquals(row == 2, window instanceof ProgressDialog);
            Button use = (Button) window.buttons.elementAt(0), close = (Button) window.buttons.elementAt(1);
            assertEquals(0xF3B74E, pixel(paint(), window.x + 12, window.y + 17));
            // left at the first button keeps it
            press(Canvas.LEFT);
            assertTrue(use.focused);
            for (int i = 0; i < 12; i++) {
                press(Canvas.DOWN);
            }
            // The scrolling panel sits in a different private field for each window class, so it
            // is read by reflection.
            Field field = window.getClass().getDeclaredField(row == 2 ? "scrollView" : "contentPanel");
            field.setAccessible(true);
            Panel panel = (Panel) field.get(window);
            // line 12 (or the last of 3) is scrolled to the middle of the list, within the range
            int lines = row == 1 ? 3 : 12;
            // Line height 29. With 3 lines the target is 2*29+29 = 87 minus half the view height.
            // With 12 lines it is 12*29+29 = 377 minus half the view height. Either way it is
            // clamped to 0..maxScroll.
            assertTrue(Emulator.waitFor(() -> panel.scrollY == Math.min(panel.maxScroll, Math.max(0, Math.min(12, lines - 1) * 29 + 29 - (Screen.height - 80 - Button.HEIGHT) / 2))));
            // The count before FIRE is the index of the frame this press sends.
            int sent = Emulator.server.received.size();
            press(Canvas.FIRE);
            assertTrue(Emulator.waitFor(() -> Emulator.server.received.size() > sent));
            // Only the last byte differs between the two items.
            assertArrayEquals(new byte[] { Service.USE_ITEM, 1, 1, (byte) (row == 1 ? 45 : 44) }, Emulator.server.received.get(sent));
            // the answer closes the window
            assertTrue(Emulator.waitFor(() -> GameView.instance.current == home));
        }
        open(0);
        // Right moves focus to the close button. Fire on it goes home without sending anything.
        press(Canvas.RIGHT);
        assertTrue(((Button) ((BaseWindow) GameView.instance.current).buttons.elementAt(1)).focused);
        // The count before FIRE lets the assert below require that nothing was sent.
        int sent = Emulator.server.received.size();
        press(Canvas.FIRE);
        assertSame(home, GameView.instance.current);
        assertEquals(sent, Emulator.server.received.size());
    }

    @Test
    public void titlesBadgeCountBadgeImagesAndSpinWheel() throws Exception {
        for (int row : new int[] { 3, 4 }) {
            PopupScreen titles = (PopupScreen) open(row);
            assertEquals(row == 4, titles instanceof HonorPanel);
            // The popup is placed 80 px left of the screen's centre.
            assertEquals(Screen.centerX - 80, titles.x);
            assertEquals(2, titles.buttons.size());
            // each row's "Xem" button shows the view icon at its left
            Button view = (Button) titles.buttons.elementAt(0);
            assertEquals(0x808080, pixel(paint(), view.x - view.width / 2 + 5, view.y + 5));
            // Down moves to the second row's button, and fire selects index 1.
            press(Canvas.DOWN);
            press(Canvas.FIRE);
            assertEquals(1, ScreenState.selectedIndex);
            assertTrue(shows(paint(), titles.x + 10, titles.y + titles.headerHeight + titles.rowHeight + 8, 60, 12, 0xFFFF00));
            // down past the last button (close) stays on it
            for (int i = 0; i < 4; i++) {
                // Four downs go past the last button and stay on close, so fire closes the popup.
                press(Canvas.DOWN);
            }
            press(Canvas.FIRE);
            assertSame(home, GameView.instance.current);
        }

        // the right soft key of the main screen opens the badge count box, select on the badge screen again
        key(-7);
        // From the main screen, -7 opens the badge count box, not back.
        ClanBadgeScreen badges = (ClanBadgeScreen) GameView.instance.current;
        // a count above the badges the player has gives them all; zero is refused; text gives one
        String[] typed = { "50", "abc", "0" };
        // "50" gives 12, all the badges the player has. "abc" gives 1. "0" gives 0 and the refusal
        // message.
        for (String text : typed) {
            // Compared by identity: the first text uses the box -7 just opened, and later ones
            // reopen it with fire.
            if (text != typed[0]) {
                press(Canvas.FIRE);
            }
            assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() instanceof View));
            View view = (View) Display.getDisplay(GameMidlet.midlet).getCurrent();
            view.setString(text);
            // Taken before confirming so that the reload can be seen as a new object.
            GameImage logo = Images.phaseImage;
            view.commandAction(view.confirm, view);
            assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameView.instance));
            // the canvas shown again loads the logo that fits its width
            assertTrue(Emulator.waitFor(() -> Images.phaseImage != logo));
            assertEquals(text.equals("50") ? 12 : text.equals("0") ? 0 : 1, badges.counter);
            assertEquals(text.equals("0") ? badges.config.invalidCountMessage : null, badges.navigator.detail);
        }
        assertTrue(shows(paint(), 0, Screen.height - 50, Screen.width, 14, 0xFFFF00));
        key(-7);

        MenuImages images = (MenuImages) open(7);
        assertNotNull(images.huyHieuTextures[2].image);
        Image image = paint();
        assertEquals(0x808080, pixel(image, Screen.centerX + 50, 40));
        assertEquals(0x808080, pixel(image, Screen.centerX - 40, Screen.height - 40));
        key(-7);

        FrameRenderer wheel = (FrameRenderer) open(8);
        assertTrue(Emulator.waitFor(() -> wheel.potionImages != null));
        assertTrue(shows(paint(), Screen.centerX - 10, wheel.potionY + 13, 20, 20, 0xFFFF00));
        assertEquals(0x808080, pixel(paint(), Screen.centerX, wheel.panelY));
    }

    @Test
    public void chooseMarksTheTitleWhoseButtonHadTheFocus() throws Exception {
        open(3);
        press(Canvas.DOWN); // the second title's "Xem"
        press(Canvas.DOWN); // "Chọn"
        press(Canvas.FIRE);
        assertEquals(1, ScreenState.selectedIndex);
        key(-7);
    }

    @Test
    public void anAcceptedCountClearsTheRefusalOfZero() throws Exception {
        key(-7); // the badge count box
        ClanBadgeScreen badges = (ClanBadgeScreen) GameView.instance.current;
        // Zero first, so that 7 must clear the refusal zero left behind.
        for (String text : new String[] { "0", "7" }) {
            if (text.equals("7")) {
                press(Canvas.FIRE);
            }
            assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() instanceof View));
            View view = (View) Display.getDisplay(GameMidlet.midlet).getCurrent();
            view.setString(text);
            view.commandAction(view.confirm, view);
            assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == GameView.instance));
        }
        assertEquals(7, badges.counter);
        assertNull(badges.navigator.detail);
        key(-7);
    }

    @Test
    public void confirmPanelSendsItsRequestAndShowsTheStateTheServerAnswers() throws Exception {
        StateMachine panel = (StateMachine) open(5);
        assertEquals("X\u00e1c nh\u1eadn ?", panel.text);
        assertNotNull(Images.pvpVsImage.image);
        assertEquals(0x808080, pixel(paint(), Screen.centerX, panel.panelY + 20));
        press(Canvas.FIRE); // "Đồng ý"
        assertTrue(Emulator.waitFor(() -> Emulator.received(Service.CONFIRM, (byte) 1)));
        // stubs/data/game-confirm.hex: state 4, the other side ready
        assertTrue(Emulator.waitFor(() -> Texts.secondaryReady.equals(panel.text)));
        assertEquals(2, ButtonList.size());
        press(Canvas.FIRE); // "Thử lại"
        assertTrue(Emulator.waitFor(() -> Emulator.received(Service.CONFIRM, (byte) 3)));
        assertTrue(Emulator.waitFor(() -> Texts.secondaryReady.equals(panel.text)));
        press(Canvas.RIGHT);
        press(Canvas.FIRE); // "Quay lại"
        assertSame(home, GameView.instance.current);
    }

    @Test
    public void countdownsOfTheMainScreenCatchUpAndBlink() throws Exception {
        assertTrue(Emulator.waitFor(() -> Screen.dayLeft.remaining > 0));
        long now = System.currentTimeMillis() / 1000;
        // Seconds to the next multiple of 86400 since the epoch. If now % 86400 is 86000, 400 s
        // are left. A drift of up to 2 s is allowed.
        assertTrue(Math.abs(86400 - now % 86400 - Screen.dayLeft.remaining) < 3);
        assertTrue(Math.abs(3600 - now % 3600 - Screen.hourLeft.seconds) < 3);
        assertTrue(shows(paint(), 0, 0, Screen.width, Screen.TOP, 0xFFFF00));
        // shown nowhere while a window is open, they catch up at once when the main screen is back
        open(0);
        int left = Screen.dayLeft.remaining;
        long start = Clock.nowMillis;
        // Both are set to 1 s before the stall. After more than 2.6 s they fall below zero.
        Countdown day = new Countdown();
        TimerDisplay hour = new TimerDisplay();
        day.reset(1);
        hour.update(1);
        // The loop's clock runs on while the window hides the countdowns.
        assertTrue(Emulator.waitFor(() -> Clock.nowMillis - start > 2600));
        key(-7);
        assertTrue(Emulator.waitFor(() -> Screen.dayLeft.remaining != left));
        // The catch-up happens at once: at least 2 s are removed in one step.
        assertTrue(left - Screen.dayLeft.remaining >= 2);
        // 125 s is 2 min 5 s, shown as "02:05".
        assertEquals("02:05", Countdown.format(125));
        assertEquals("02:05", TimerDisplay.formatTime(125));
        // the colon blinks with the loop's frames
        assertTrue(Emulator.waitFor(() -> Countdown.format(3725).equals("1 02") && TimerDisplay.formatTime(3725).equals("1 02")));
        // 3725 s is 1 h 2 min 5 s. Above an hour it is shown as hours and minutes, with the colon
        // swapped for a space on alternate frames.
        assertTrue(Emulator.waitFor(() -> Countdown.format(3725).equals("1:02") && TimerDisplay.formatTime(3725).equals("1:02")));
        // the stall drives counts that had 1 s left below zero: they show as 00:00
        day.tick();
        // Counts below zero must draw exactly the pixels of "00:00".
        hour.update();
        int[] zero = drawn(g -> GameFont.digitFont.drawText(g, "00:00", 0, 0, 0));
        assertArrayEquals(zero, drawn(g -> day.drawWithHours(g, GameFont.digitFont, 0, 0)));
        assertArrayEquals(zero, drawn(g -> hour.drawWithHours(g, GameFont.digitFont, 0, 0)));
    }

    @Test
    public void worldPetFollowsNpcTalksAndWalksObjectsShowAsTheCameraMoves() throws Exception {
        // every roll comes out 0: the NPC walks to its first waypoint when it rolls, the pet stays close
        Random random = RandomUtil.random;
        // A Random whose nextInt always returns 0. The field is static and shared, so the finally
        // restores the original.
        RandomUtil.random = new Random() {
            public int nextInt(int bound) {
                return 0;
            }
        };
        try {
            World world = (World) open(9);
            assertSame(world.owner, world.pet.owner);
            assertEquals(0x808080, pixel(paint(), world.objects[0].x - Game.camera.x, world.objects[0].y - Game.camera.y));
            for (int i = 0; i < 12; i++) {
                press(Canvas.RIGHT);
            }
            // Twelve right presses move the owner 96 px, 8 px per press.
            assertEquals(Screen.centerX + 96, world.owner.x);
            // the camera follows: the cell has come on the screen
            assertTrue(Emulator.waitFor(() -> Game.camera.x == 96));
            // The camera has moved 96 px, so the cell's screen x is its world x minus 96.
            assertEquals(0x808080, pixel(paint(), world.cells[0].x - 96, world.cells[0].y - Game.camera.y));
            // The pet settles about 12 px to the right of its owner, within 8 px either way.
            assertTrue(waitLong(() -> Math.abs(world.pet.x - world.owner.x - 12) < 8));
            assertEquals(10, world.pet.frameHeight);
            assertTrue(waitLong(() -> world.bob.phase != 0));
            // walk to the NPC: it walks to its waypoint, and talks to the pet beside its owner
            int startX = world.npc.x;
            // Each poll presses one key toward the NPC. It goes horizontally until within 8 px,
            // then vertically. It stops once the NPC has spoken and has walked left of where it
            // started.
            assertTrue(waitLong(() -> {
                int dx = world.npc.x - world.owner.x, dy = world.npc.y - world.owner.y;
                GameView.instance.keyPressed(GameView.instance.getKeyCode(Math.abs(dx) > 8 ? (dx > 0 ? Canvas.RIGHT : Canvas.LEFT) : dy > 8 ? Canvas.DOWN : Canvas.UP));
                return world.npc.said != null && world.npc.x < startX;
            }));
            assertEquals(world.npc.phrases[0], world.npc.said.text);
        } finally {
            RandomUtil.random = random;
        }
    }

    @Test
    public void upgradeTableIsReadAtStartAndItsVersionSaved() throws Exception {
        RecordStore store = RecordStore.openRecordStore("VerdataUpgradeSave", false);
        // The version is stored as a short in record 1.
        assertEquals(7, new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readShort());
        store.closeRecordStore();
        assertEquals(7, Config.version);
        // All four tables read from the same data must hold the same first two rows.
        for (short[][] rows : new short[][][] { Registry.entries[0].rows, SaveSlots.slots[0].entries, Registry.slots[0].values, SaveSlots.tables[0].table }) {
            assertArrayEquals(new short[] { 4, 500, -3 }, rows[0]);
            assertArrayEquals(new short[] { 2, 3, 1 }, rows[1]);
        }
        assertEquals(1, Registry.entries[1].rows.length);
        // a table that is not there, or that ends after its count, is error 12, for each reader
        for (Consumer<DataInputStream> reader : Arrays.<Consumer<DataInputStream>>asList(in -> DataReader.read(in, true), in -> SaveData.load(in, true),
                in -> SaveFile.read(in, true), in -> UpgradeSaveData.load(in, true))) {
            for (DataInputStream in : new DataInputStream[] { null, new DataInputStream(new ByteArrayInputStream(new byte[] { 2 })) }) {
                // Reset before each read so an error 12 left over from the previous read cannot
                // pass.
                Config.errorState = 0;
                reader.accept(in);
                assertEquals(12, Config.errorState);
            }
        }
    }

    @Test
    public void itemCellsOptionsAndLabelsOnTheMainScreen() throws Exception {
        // Just below the main screen's ten rows, 4 px into the item area.
        int y = Screen.TOP + 10 * Screen.ROW_HEIGHT + 4;
        Image image = paint();
        // the selected item's cell (frame and icon), its label with its options, its icon by id
        assertEquals(0x333333, pixel(image, 16 - Layout.cellSize / 2, y + 20));
        assertEquals(0x808080, pixel(image, 16, y + 20));
        assertTrue(shows(image, 64, y + 8, 50, 12, 0xFFF4D6));
        assertEquals(0x808080, pixel(image, Screen.width - 16, y + 20));
        // the progress dialog's row shows the first item's cell, a row without an item shows none
        press(Canvas.DOWN);
        press(Canvas.DOWN);
        assertEquals(0x333333, pixel(paint(), 16 - Layout.cellSize / 2, y + 20));
        press(Canvas.DOWN);
        // The third row has no item, so the background shows where the cell would be.
        assertEquals(0x12304A, pixel(paint(), 16 - Layout.cellSize / 2, y + 20));
        // Another value of bs makes Config invalid. It is put back to 0 so later tests see the
        // earlier state.
        State.bs = 3;
        assertFalse(Config.isValid());
        State.bs = 0;

        StepCommand command = new StepCommand((short) 0, (short) 300, "", "", new short[0]);
        ShapeBuilder shape = new ShapeBuilder((short) 0, (short) 300, "", "", new short[0]);
        // In the starting state, the command's own type code offers RESUME and type 114 offers
        // nothing, for both classes.
        assertSame(Option.RESUME, command.buildOptions((byte) command.typeCode).elementAt(0));
        assertEquals(0, command.buildOptions((byte) 114).size());
        assertEquals(0, shape.buildOptions((byte) 114).size());
        // State 4 gives PAUSE first for type 1.
        command.state = shape.state = 4;
        assertSame(Option.PAUSE, command.buildOptions((byte) 1).elementAt(0));
        assertSame(Option.PAUSE, shape.buildOptions((byte) 1).elementAt(0));
        // Progress 2 makes type 114 offer CANCEL first.
        command.progress = shape.progress = 2;
        assertSame(Option.CANCEL, command.buildOptions((byte) 114).elementAt(0));
        assertSame(Option.CANCEL, shape.buildOptions((byte) 114).elementAt(0));
    }
}
