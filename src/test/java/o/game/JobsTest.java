package o.game;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Constructor;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import o.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.*;
import o.com.silvershield.onepiece.GameMidlet;
import o.common.Config;
import o.core.InputHelper;
import o.core.PointerState;
import o.core.Worker;
import o.data.Avatar;
import o.data.DataTable;
import o.data.SpriteCache;
import o.engine.Engine;
import o.entry.Entry;
import o.entry.Lookup;
import o.entry.Source;
import o.entry.Target;
import o.graphics.ImageHolder;
import o.image.ImageBox;
import o.metrics.Metric;
import o.render.GraphicsWrapper;
import o.steps.Context;
import o.steps.StepState;
import o.steps.Stepper;
import o.upgrade.GameContext;
import o.upgrade.UpgradeRegistry;
import o.upgrade.VerdataUpgradeLoader;
import o.phases.Messages;
import o.phases.Phase;
import o.ui.*;

public class JobsTest {
    static final MainCanvas canvas() {
        return Screens.gameScreen;
    }

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("o.com.silvershield.onepiece.GameMidlet", () -> MainCanvas.frames > 0);
        assertTrue(Emulator.waitFor(() -> Display.getDisplay(GameMidlet.midlet).getCurrent() == canvas()));
        server.GameServer server = new server.GameServer(0);
        Thread serving = new Thread(server);
        serving.setDaemon(true);
        serving.start();
        Connection.current = new Connection(); // the MIDlet's own connection may or may not find a server
        Connection.current.connect("127.0.0.1:" + server.port());
        assertTrue(Emulator.waitFor(() -> reply((byte) -27) != null));
    }

    /** The first packet of the type received, or null. */
    static Packet reply(byte type) {
        for (int i = 0; i < Connection.current.packets.size(); i++) {
            Packet p = (Packet) Connection.current.packets.elementAt(i);
            if (p.type == type) {
                return p;
            }
        }
        return null;
    }

    static int pixel(int x, int y) {
        Image image = Image.createImage(Screen.width, Screen.height);
        canvas().paint(image.getGraphics());
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    @Test
    public void job1StartShowsTheGameScreenFullScreenRunsItsLoopAndLoadsTheInterfaceImages() throws Exception {
        assertTrue(canvas().isShown());
        assertEquals(canvas().getWidth(), GameCanvas.originX);
        int frame = MainCanvas.frames;
        assertTrue(Emulator.waitFor(() -> MainCanvas.frames > frame + 2));
        assertNotNull(Assets.demoBg);
        assertEquals(17, Assets.ttFrames.length);
        assertNotNull(Assets.ttFrames[16]);
        assertEquals(52, Assets.logoAnim.sprite.second);
        assertEquals(0x1B2E4A, pixel(1, 1));
    }

    @Test
    public void job2ConnectsTheSocketToTheStandInAndTimesTheSession() throws Exception {
        assertTrue(Connection.current.isOpen());
        Session session = new Session();
        assertSame(ProfileStore.active, session.lookup());
        SessionBase.currentTime = 100;
        SessionBase.baseTime = 100;
        session.state = 1;
        session.tick();
        assertEquals(76, session.startTime);
        assertEquals(88, session.endTime);
        session.pending = "action";
        session.state = 2;
        session.idleTicks = 121;
        session.checkExpiry();
        assertNull(session.pending);
        assertEquals(0, session.state);
        assertEquals(7, session.frame);
    }

    static void press(GameShell w, int cell, int cells) {
        canvas().pointerPressed(w.x + w.width * cell / cells + 2, w.y + w.height - 10);
    }

    static Command command(int id) {
        for (int i = 0; i < Main.menuBar.commands.size(); i++) {
            if (((Command) Main.menuBar.commands.get(i)).id == id) {
                return (Command) Main.menuBar.commands.get(i);
            }
        }
        return null;
    }

    @Test
    public void job3WindowsOpenInTheCanvasAndAnswerPresses() throws Exception {
        Paintable lan = new Paintable();
        lan.id = 7;
        lan.name = "Lan";
        Menus.defaultMenu.add(lan);
        MainView list = MainView.getInstance();
        list.show();
        assertEquals(0x3A2410, pixel(Screen.width - 3, list.y + 80));
        assertEquals(0, pixel(1, 1));
        canvas().pointerPressed(list.x + 5, list.y + 25);
        assertEquals("Lan", Main.menuBar.title);
        command(10).fire();
        assertTrue(Emulator.waitFor(() -> reply((byte) 1) != null));
        assertEquals(7, reply((byte) 1).body[6]);
        press(list, 1, 2); // options
        assertEquals(5, Main.menuBar.commands.size());
        command(11).fire();
        assertTrue(Emulator.waitFor(() -> reply((byte) 2) != null));

        ObjectList items = new ObjectList();
        items.add(new Item());
        new StepPanel((byte) 0, items, "Chọn").show();
        pixel(1, 1);
        press(Dialogs.active, 1, 3); // select, confirm, back
        assertTrue(Engine.getInstance().running);

        ClientWindow dialog = new ClientWindow(ClientWindow.defaultContext, "?");
        dialog.show();
        press(dialog, 0, 2);
        assertEquals(1, Controller.getInstance().response);
        assertSame(dialog, Dialogs.active);
        press(dialog, 1, 2);
        assertEquals(2, Controller.getInstance().response);
        assertNull(Dialogs.active);

        GameState.currentState = 1;
        GameState.pendingMessage = "Thuyền đã cập bến";
        Phase phase = new Phase();
        phase.open();
        assertEquals("Thuyền đã cập bến", Messages.current.text);
        assertEquals(0, pixel(1, Screen.height - 2));
        phase.close();
        phase.open();
        assertEquals("", GameState.pendingMessage);
    }

    @Test
    public void job4DrawsClippedFramesImagesAndTheHudBox() throws Exception {
        Image image = Image.createImage(48, 48);
        GraphicsWrapper g = new GraphicsWrapper();
        g.g = image.getGraphics();
        g.translate(10, 5);
        g.setClip(30, 20, 8, 8);
        ImageHolder frame = ImageHolder.loadImage("/interface/khung.png");
        g.drawRegion(frame, 0, 0, 4, 4, 0, 0);
        assertEquals(20, g.g.getClipX()); // the stored clip is the one less the translation
        g.translate(0, 0);
        g.g.translate(-10, -5);
        g.setClip(0, 0, 48, 48);
        g.drawFrame(8, 8, 16, 16, 0xFF0000);
        int[] rgb = new int[2];
        image.getRGB(rgb, 0, 1, 2, 2, 1, 1);
        image.getRGB(rgb, 1, 1, 10, 10, 1, 1);
        assertEquals(0xFF0000, rgb[0] & 0xFFFFFF);
        assertEquals(0xFFFFFF, rgb[1] & 0xFFFFFF);

        assertNull(ImageHolder.loadImage("/interface/none.png"));
        ImageBox box = new ImageBox(frame);
        box.updateRatio();
        assertEquals(1, box.ratio);
        TextRenderer hud = new TextRenderer("HP", (byte) 0, (short) 60, (short) 30, (byte) 1);
        hud.labels = new String[] { "a", "b" };
        hud.item = new Item();
        hud.item.image = frame;
        hud.drawImage(g, 24, 24, 0);

        InterfaceImages medals = new InterfaceImages();
        medals.loadAssets();
        assertNotNull(medals.huyHieuImages[2]);
        assertEquals(42, medals.luckySprite.third);
    }

    @Test
    public void job5ReadsTablesUpgradeDataTokensMetricsAndCodes() throws Exception {
        DataTable.readTable(new byte[] { 0, 1, 5, 0, 1, 0, 2, 0, 3, 0, 4 });
        Avatar avatar = new Avatar();
        DataTable.apply(avatar, 3, 1, 2, 4, 5);
        assertNull(avatar.image); // its image has not arrived
        SpriteCache.pool.put(new Integer(10003), new Sprite(ImageHolder.loadImage("/interface/khung.png"), 20, 30));
        DataTable.apply(avatar, 3, 1, 2, 4, 5);
        assertEquals(20, avatar.width);
        assertEquals(1, avatar.hairStyle);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[] { 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 });
        out.write(new byte[] { 1, 9, 8, 1, 44, 0, 42 });
        VerdataUpgradeLoader.load(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), true);
        assertArrayEquals(new short[] { 8, 300, 9 }, UpgradeRegistry.upgrades[0].upgradeTable[0]);
        RecordStore saved = RecordStore.openRecordStore("VerdataUpgradeSave", false);
        assertArrayEquals(new byte[] { 0, 42 }, saved.getRecord(1));
        VerdataUpgradeLoader.load(null, true);
        assertTrue(GameContext.getInstance().events.contains(new Byte((byte) 12)));

        TokenTable.entries = new TokenTable[] { new TokenTable("Tấn công", (byte) 1) };
        assertEquals("Tấn công 15%", new Token(0, 15, (byte) 0, (byte) 0).describe());
        assertEquals("Tên", new Token(15, "Tên", (byte) 0, (byte) 0).describe());
        assertEquals(-(Math.min(260, Screen.width) - 130), new Metric("n", "", 0, 9, (short) 1, (byte) 0).adjustment);
        assertEquals("jj", Config.codes[8]);
    }

    @Test
    public void job6MovesScrollsStepsSendsCommandsFillsSlotsAndFiresTimers() throws Exception {
        ScrollState scroll = new ScrollState();
        scroll.setBounds(100, 50, 200, -5);
        scroll.setTarget(0, 50);
        scroll.adjustScroll();
        assertEquals(87, scroll.x);
        assertEquals(6, scroll.y);
        ScanState mover = new ScanState(0, 0);
        mover.limitX = 20;
        mover.limitY = 20;
        mover.limitX2 = 3;
        for (int i = 0; i < 6; i++) {
            assertFalse(mover.advance());
        }
        assertTrue(mover.advance());
        assertEquals(18, mover.posY);

        Stepper step = new Stepper((short) 1, (short) -1, "Bước", (byte) 0x67);
        Context context = new Context();
        step.runStep(context, 3, 4, 0);
        assertEquals(0, context.end);
        assertEquals(5, context.mode);
        assertEquals(StepState.INITIAL, step.build((byte) 0).state);

        Action action = new Action((short) 7, "Gửi");
        action.send("hi", (byte) 1, (byte) 2);
        assertTrue(Emulator.waitFor(() -> reply((byte) 0) != null));
        action.dispatch(reply((byte) 0), 0, 0, 0);
        assertTrue(action.complete);
        assertSame(action.create(), action.create());

        Entry slot = new Entry();
        slot.setSource(new Source());
        assertEquals(0, slot.sourceState());
        Target target = new Target(99);
        slot.setTarget(target, (short) 3);
        assertEquals(1, slot.sourceState());
        assertEquals(1, target.status); // an unknown key
        Lookup.known.put(new Integer(5), new Integer(50));
        Target known = new Target(5);
        slot.setTarget(known, (short) 3);
        assertEquals(0, known.status);
        assertEquals(50, known.lookup);

        Dialogs.active = null;
        Worker.current = new Worker();
        Worker.active = true;
        PointerState.pointerX = PointerState.pointerY = 100;
        canvas().pointerPressed(90, 90);
        assertTrue(Emulator.waitFor(() -> !InputHelper.clicked));
        assertFalse(Worker.active);
        Worker.current = null;

        String[] tasks = { "o.common.TimerStopper", "o.metrics.CancelTask", "o.timer.CancelTimerTask",
                "o.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.TimerCanceller" };
        for (String task : tasks) {
            Constructor made = Class.forName(task).getDeclaredConstructor(Timer.class);
            made.setAccessible(true);
            Timer timer = new Timer();
            timer.schedule((TimerTask) made.newInstance(timer), 0);
        }
        assertTrue(Emulator.waitFor(() -> o.common.TimeoutHandler.count == 1 && o.metrics.Scheduler.count == 1
                && o.timer.TimerCallbacks.count == 1 && Cleanup.count == 1));
    }

    @Test
    public void aSessionWithoutAnOpenConnectionHasNoProfile() throws Exception {
        Connection open = Connection.current;
        Connection.current = new Connection();
        Connection.current.connect("127.0.0.1:1");
        assertFalse(Connection.current.isOpen());
        assertNull(new Session().lookup());
        Connection.current = open;
    }
}
