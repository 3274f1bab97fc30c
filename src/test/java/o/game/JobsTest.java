package o.game;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import emulator.Emulator;
import o.com.silvershield.onepiece.GameMidlet;
import o.core.ScanState;
import o.core.Worker;
import o.data.Token;
import o.engine.Engine;
import o.entry.Target;
import o.phases.Messages;
import o.ui.*;
import o.ui.ScrollState;
import o.upgrade.GameContext;
import o.upgrade.UpgradeRegistry;
import o.upgrade.VerdataUpgradeLoader;

/** Each job of namespace o, reached from the MIDlet's start by keys, taps and the stand-in's frames. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class JobsTest {
    static MainCanvas canvas() {
        return Screens.gameScreen;
    }

    /**
     * One MIDlet serves every test; with name order, job1 to job6 run in turn, each starting from
     * the state the one before left.
     */
    @BeforeClass
    public static void start() throws Exception {
        // Start is complete once the loop has counted a frame; frame types 3, 4, 0 and 5 are
        // answered from the hex files.
        Emulator.startWithServer("o.com.silvershield.onepiece.GameMidlet", () -> MainCanvas.frames > 0,
                "3=stubs/data/o-players.hex", "4=stubs/data/o-items.hex", "0=stubs/data/o-reply.hex",
                "5=stubs/data/o-image.hex");
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == canvas()));
    }

    static void key(int action) {
        canvas().keyPressed(canvas().getKeyCode(action));
    }

    static void tap(int x, int y) {
        canvas().pointerPressed(x, y);
        canvas().pointerReleased(x, y);
    }

    static int pixel(int x, int y) {
        // Paints the whole screen off-screen and reads a single pixel, with alpha masked off.
        Image image = Image.createImage(Screen.width, Screen.height);
        canvas().paint(image.getGraphics());
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    /**
     * Waits for what runs by the loop's 120 frames or the engine's nine steps: while the loop keeps
     * stepping, up to 300 frames and 15 s.
     */
    static boolean waitLong(java.util.function.BooleanSupplier condition) throws Exception {
        // Waiting goes on while either budget remains, 300 more frames or 15 s, and only while
        // frames keep coming.
        int end = MainCanvas.frames + 300;
        long until = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && (MainCanvas.frames < end || System.currentTimeMillis() < until)) {
            int frame = MainCanvas.frames;
            // Each round waits for one new frame; if none comes, the loop has stopped and the wait
            // fails.
            if (!Emulator.waitFor(() -> condition.getAsBoolean() || MainCanvas.frames > frame)) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** How many frames of the type the stand-in received. */
    static int sent(int type) {
        int count = 0;
        for (byte[] frame : Emulator.server.received) {
            // The type byte is signed, so types above 127 must be passed negative.
            count += frame[0] == type ? 1 : 0;
        }
        return count;
    }

    /** The last frame of the type the stand-in received. */
    static byte[] last(int type) {
        byte[] found = null;
        for (byte[] frame : Emulator.server.received) {
            // Later matches overwrite earlier ones, so the last match is kept; null when none.
            found = frame[0] == type ? frame : found;
        }
        return found;
    }

    /** Selects the home row and opens its window with the rows the stand-in answers. */
    static GameShell open(int row) throws Exception {
        // open must start with no window showing.
        assertNull(Dialogs.active);
        // Only rows 0 and 1 are used, and one DOWN is taken to reach the other.
        if (MainCanvas.row != row) {
            key(Canvas.DOWN);
        }
        // Row 0 asks with a frame of type 3, row 1 with type 4.
        int before = sent(row == 0 ? 3 : 4);
        key(Canvas.FIRE);
        // Exactly one new request must be sent, and the window must show.
        assertTrue(Emulator.waitFor(() -> sent(row == 0 ? 3 : 4) == before + 1 && Dialogs.active != null));
        return Dialogs.active;
    }

    @Test
    public void job1StartLoadsTheInterfaceImagesRunsTheLoopAndShowsTheHomeRows() throws Exception {
        assertTrue(canvas().isShown());
        assertEquals(canvas().getWidth(), GameCanvas.gridWidth);
        int frame = MainCanvas.frames;
        // More than two new frames show that the loop is stepping.
        assertTrue(Emulator.waitFor(() -> MainCanvas.frames > frame + 2));
        // 17 frames, so index 16 is the last.
        assertEquals(17, Assets.ttFrames.length);
        assertNotNull(Assets.ttFrames[16]);
        assertNotNull(MainCanvas.status.huyHieuImages[2]);
        assertEquals(42, MainCanvas.status.luckySprite.frameHeight);
        assertNull(Dialogs.active);
        assertEquals(0x40608A, pixel(12, 26)); // the highlight on the first row
        // The second row, without the highlight.
        assertEquals(0x1B2E4A, pixel(12, 80));
    }

    @Test
    public void job2TheKeyEndsTheConnectingMessageAndTheSessionSettlesTheAnswerGiven() throws Exception {
        // The connecting message must be hidden before the session is used.
        assertTrue(Emulator.waitFor(() -> Messages.current != null && !Messages.current.visible));
        assertNotNull(Session.current.lookup());
        GameShell list = open(0);
        key(Canvas.DOWN); // Lan, whose menu opens
        key(Canvas.DOWN);
        key(Canvas.DOWN);
        key(Canvas.FIRE); // Chọn
        assertTrue(Emulator.waitFor(() -> Dialogs.active instanceof ClientWindow));
        assertEquals("Lan", Dialogs.active.title);
        canvas().keyPressed(-6); // Đồng ý
        // Agreeing sets state 1 at once.
        assertEquals(1, Session.current.state);
        assertTrue(Emulator.waitFor(() -> Session.current.startTime == SessionBase.currentTime - 24));
        // The session settles over many frames, so the long wait is needed.
        assertTrue(waitLong(() -> Session.current.ready));
        assertTrue(Emulator.waitFor(() -> Dialogs.active == null));
        // Once settled, state returns to 0 and the window closes.
        assertEquals(0, Session.current.state);
    }

    @Test
    public void job3TheWindowsOpenFromHomeSendTheirCommandsAndHandleTheAnswers() throws Exception {
        GameShell list = open(0);
        assertEquals(5, ((MainView) list).items.size());
        // Rows are 40 high and start 20 below the window top; row 2's middle is 20 + 80 + 10 =
        // 110, less the scroll.
        tap(list.x + 20, list.y + 20 + 2 * 40 + 10 - list.scroll.y); // the player's own row: no menu
        assertEquals(0, Main.menuBar.mode);
        tap(list.x + 20, list.y + 20 + 10 - list.scroll.y); // Lan
        // Another player's row opens menu mode 2 with four commands.
        assertEquals(2, Main.menuBar.mode);
        assertEquals("Lan", Main.menuBar.title);
        assertEquals(4, Main.menuBar.commands.size());
        key(Canvas.UP);
        key(Canvas.UP);
        key(Canvas.FIRE); // Chọn
        assertTrue(Emulator.waitFor(() -> Dialogs.active instanceof ClientWindow));
        // A type 1 frame, then four bytes giving 7.
        assertArrayEquals(new byte[] { 1, 0, 0, 0, 7 }, last(1));
        canvas().keyPressed(-7); // Từ chối
        // Refusing sets state 2 and closes the window.
        assertEquals(2, Session.current.state);
        assertNull(Dialogs.active);
        assertTrue(waitLong(() -> Session.current.frame == 7 && Session.current.pending == null));

        list = open(0);
        canvas().keyPressed(-7); // Tùy chọn, with no row selected
        assertEquals(Text.menuTitle, Main.menuBar.title);
        assertEquals(1, Main.menuBar.commands.size());
        key(Canvas.FIRE); // Đóng
        assertTrue(Emulator.waitFor(() -> Dialogs.active == null));
        // Closing sends type 2 with four zero bytes.
        assertArrayEquals(new byte[] { 2, 0, 0, 0, 0 }, last(2));

        GameShell panel = open(1);
        assertEquals(Text.selectLabel, panel.title);
        key(Canvas.DOWN);
        canvas().keyPressed(-7); // its menu closes
        key(Canvas.DOWN); // Bản đồ, the player's own: no menu
        assertEquals(0, Main.menuBar.mode);
        key(Canvas.UP); // Áo giáp
        assertEquals("Áo giáp", Main.menuBar.title);
        // The count is taken first, so exactly one new request can be seen.
        int requests = sent(0);
        key(Canvas.FIRE); // Chọn: the item's request
        assertTrue(Emulator.waitFor(() -> sent(0) == requests + 1));
        assertTrue(Emulator.waitFor(() -> Messages.current.visible && Messages.current.text.equals("Đã nhận yêu cầu vật phẩm")));
        // While the message shows, the bottom-left pixel is black.
        assertEquals(0, pixel(1, Screen.height - 2));
        assertTrue(Emulator.waitFor(() -> !Messages.current.visible)); // its time is up
        key(Canvas.RIGHT);
        key(Canvas.FIRE); // Xác nhận
        // Confirming starts the engine.
        assertTrue(Engine.getInstance().running);
        assertTrue(Emulator.waitFor(() -> Dialogs.active == null));
    }

    /** Waits for frames of the loop. */
    static void frames(int n) throws Exception {
        int frame = MainCanvas.frames;
        // Strictly more than n new frames must pass.
        assertTrue(Emulator.waitFor(() -> MainCanvas.frames > frame + n));
    }

    /** The engine runs with Áo giáp, as the windows' test starts it. */
    static void confirmed() throws Exception {
        // The item is confirmed only if no box holds one yet, so any test can call this in any
        // order.
        if (MainCanvas.box == null || MainCanvas.box.item == null) {
            open(1);
            key(Canvas.DOWN); // Áo giáp
            key(Canvas.FIRE); // Chọn
            key(Canvas.RIGHT);
            key(Canvas.FIRE); // Xác nhận
        }
        assertTrue(Emulator.waitFor(() -> Dialogs.active == null && MainCanvas.box != null && MainCanvas.box.item != null));
    }

    @Test
    public void job4WindowsDarkenAroundThemAndTheHomeDrawsTheBoxOfTheItem() throws Exception {
        GameShell list = open(0);
        // Outside the window the screen is darkened to black.
        assertEquals(0, pixel(1, 1));
        // The window's own colour, near its bottom edge.
        assertEquals(0x3A2410, pixel(Screen.width / 2, list.y + list.height - 24));
        canvas().keyPressed(-6); // Thoát
        assertNull(Dialogs.active);
        confirmed();
        assertEquals("Áo giáp", MainCanvas.box.text);
        int white = 0;
        Image image = Image.createImage(Screen.width, Screen.height);
        canvas().paint(image.getGraphics());
        // A full-width band 40 rows high from y 100; more than 20 white pixels means the box is
        // drawn.
        int[] rgb = new int[Screen.width * 40];
        image.getRGB(rgb, 0, Screen.width, 0, 100, Screen.width, 40);
        for (int c : rgb) {
            white += (c & 0xFFFFFF) == 0xFFFFFF ? 1 : 0;
        }
        assertTrue(white > 20);
    }

    @Test
    public void job5TheTablesAreReadAndShownWhereTheyAreUsed() throws Exception {
        confirmed();
        // the stats of Áo giáp by the jar's stat table, then the step running, named by its code
        assertEquals("Phòng thủ 8", MainCanvas.box.labels[0]);
        assertEquals("Chí mạng 5%", MainCanvas.box.labels[1]);
        String code = MainCanvas.box.labels[2];
        // The step label changes while the engine runs.
        assertTrue(Emulator.waitFor(() -> !MainCanvas.box.labels[2].equals(code)));
        // One of the nine step codes.
        assertTrue(MainCanvas.box.labels[2].matches("aa|bb|cc|dd|ee|ff|gg|hh|jj"));
        // the level table's row 2 applied once the image of its id 3 arrived
        assertTrue(Emulator.waitFor(() -> MainCanvas.avatar.image != null));
        // Type 5, then 0x2710 (10000) and 3 as two 16-bit values.
        assertArrayEquals(new byte[] { 5, 0x27, 0x10, 0, 3 }, last(5));
        assertEquals(2, MainCanvas.avatar.hairStyle);
        assertEquals(2, MainCanvas.avatar.clothesColor);
        // the upgrade version saved and read back
        RecordStore saved = RecordStore.openRecordStore("VerdataUpgradeSave", false);
        // Version 3 is saved big-endian in two bytes.
        assertArrayEquals(new byte[] { 0, 3 }, saved.getRecord(1));
        assertEquals(3, MainCanvas.savedVersion);
        // a name wider than the menu's title scrolls, a short one does not
        open(0);
        key(Canvas.DOWN); // Lan
        // An adjustment of 0 or less means the title does not scroll.
        assertTrue(Main.menuBar.label.adjustment <= 0);
        canvas().keyPressed(-7);
        key(Canvas.DOWN); // Minh
        canvas().keyPressed(-7);
        key(Canvas.DOWN); // the player's own row
        key(Canvas.DOWN);
        assertEquals("Thuyền trưởng Nguyễn Văn Long", Main.menuBar.title);
        // The long name gets a positive adjustment, so it scrolls.
        assertTrue(Main.menuBar.label.adjustment > 0);
        canvas().keyPressed(-7);
        canvas().keyPressed(-6); // Thoát
    }

    @Test
    public void job6CursorPointerScrollStepsRepliesSlotAndTimersDoTheirWork() throws Exception {
        if (MainCanvas.row != 0) {
            key(Canvas.DOWN);
        }
        key(Canvas.DOWN);
        // The cursor moves toward the second row at 24 + 28 = 52; past 49 it is within 3 of it.
        assertTrue(Emulator.waitFor(() -> MainCanvas.cursor.posY > 24 + 28 - 3));
        // The highlight now sits on the second row.
        assertEquals(0x40608A, pixel(12, 54));
        assertTrue(Worker.active);
        tap(10, Screen.height - 20); // far from the pointer: it stays
        frames(2);
        assertTrue(Worker.active);
        // A tap beside the pointer at the second row hides it.
        tap(Screen.width - 30, 24 + 28 + 12);
        assertTrue(Emulator.waitFor(() -> !Worker.active));
        key(Canvas.UP);
        assertTrue(Worker.active);
        assertTrue(waitLong(() -> !Worker.active)); // its time is up

        GameShell list = open(0);
        frames(1);
        canvas().pointerPressed(list.x + 20, list.y + list.height - 30);
        canvas().pointerDragged(list.x + 20, list.y + 40);
        canvas().pointerReleased(list.x + 20, list.y + 40);
        assertTrue(list.scroll.y > 0);
        // Five rows of 40 less the visible height minus 40: a height of 160 gives 200 - 120 = 80.
        assertEquals(5 * 40 - (list.height - 40), list.scroll.maxY);
        canvas().pointerPressed(list.x + 20, list.y + 40);
        canvas().pointerDragged(list.x + 20, list.y + 160);
        assertTrue(list.scroll.y < 0); // past the top
        canvas().pointerReleased(list.x + 20, list.y + 160);
        // After release, the scroll settles back to 0.
        assertTrue(Emulator.waitFor(() -> list.scroll.y == 0));
        assertEquals(0, Main.menuBar.mode); // a drag is no tap
        canvas().keyPressed(-6);

        confirmed();
        Engine engine = Engine.getInstance();
        // after jj, the last code, the step ends at -1 in mode 5 and the next is aa again
        assertTrue(waitLong(() -> engine.context.mode == 5 && engine.context.end == 0));
        assertTrue(Main.action.complete);
        assertEquals(1, Main.slot.sourceState());
        assertEquals(0, Main.slot.target.status);
        assertEquals(Main.action.slotTwo, Main.slot.target.lookup);
    }

    @Test
    public void rulesOfScrollingAndTheApproachingCursor() {
        ScrollState scroll = new ScrollState();
        scroll.setBounds(100, 50, 200, -5); // the target is clamped and taken at once
        assertEquals(100, scroll.x);
        assertEquals(0, scroll.y);
        scroll.setTarget(0, 50);
        scroll.adjustScroll(); // twice the distance in 1/16 steps, rounded down: 13 of 100 back, 6 of 50
        assertEquals(87, scroll.x);
        assertEquals(6, scroll.y);
        // Moving from (0,0) toward (20,20) with a bound of 3 takes six steps, then it stops at y
        // 18.
        ScanState mover = new ScanState(0, 0);
        mover.limitX = 20;
        mover.limitY = 20;
        mover.bound = 3;
        for (int i = 0; i < 6; i++) {
            assertFalse(mover.advance());
        }
        assertTrue(mover.advance()); // within 2 on both axes, it stops where it is
        assertEquals(18, mover.posY);
        assertEquals(0, mover.stepY);
    }

    @Test
    public void rulesOfTheUpgradeTablesTokensAndSlots() throws Exception {
        // Bytes 1 and 44 read big-endian as 1 * 256 + 44 = 300.
        byte[] data = { 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 9, 8, 1, 44 };
        VerdataUpgradeLoader.load(new DataInputStream(new ByteArrayInputStream(data)), false);
        assertArrayEquals(new short[] { 8, 300, 9 }, UpgradeRegistry.upgrades[0].upgradeTable[0]);
        // A null stream with true posts event 12.
        VerdataUpgradeLoader.load(null, true);
        assertTrue(GameContext.getInstance().events.contains(new Byte((byte) 12)));
        int posted = GameContext.getInstance().events.size();
        // Only 20 of the 22 bytes, so the load posts exactly one more event.
        VerdataUpgradeLoader.load(new DataInputStream(new ByteArrayInputStream(data, 0, 20)), false); // cut short
        assertEquals(posted + 1, GameContext.getInstance().events.size());
        assertEquals("Tên", new Token(15, "Tên", (byte) 0, (byte) 0).describe());
        o.entry.Entry slot = new o.entry.Entry();
        Target unknown = new Target(99);
        // An unknown id 99 gets status 1, icon 46 and lookup -1.
        slot.setTarget(unknown, (short) 3);
        assertEquals(1, unknown.status);
        assertEquals(46, unknown.icon);
        assertEquals(-1, unknown.lookup);
    }

    @Test
    public void ruleASessionWithoutAnOpenConnectionHasNoProfile() throws Exception {
        Connection open = Connection.current;
        // A fresh connection replaces the open one and is put back in finally, so later tests keep
        // theirs.
        Connection.current = new Connection();
        try {
            Connection.current.connect("127.0.0.1:1");
            assertNull(new Session().lookup());
        } finally {
            Connection.current = open;
        }
    }
}
