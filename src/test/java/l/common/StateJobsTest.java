package l.common;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.util.Timer;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import l.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.Clock;
import l.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.Link;
import l.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.LinkModes;
import l.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.Stepper;
import l.app.ImageState;
import l.app.Manager;
import l.core.GameState;
import l.core.Messages;
import l.core.Phase;
import l.token.Token;
import l.token.TokenCatalog;
import l.util.DurationFormatter;

public class StateJobsTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("l.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void noticeTimeAgoTokenStepperLoadingStateAndTimerTasks() throws Exception {
        GameState.pendingText = "Tàu đã cập bến mới";
        GameState.current = 2;
        assertTrue(Emulator.waitFor(() -> GameState.previous == 2));
        assertEquals("Tàu đã cập bến mới", GameState.notice);
        assertEquals("", GameState.pendingText);
        assertEquals(46, Messages.sender.id);
        Phase.phase.clear();
        assertNull(GameState.notice);

        DurationFormatter ago = new DurationFormatter("", (byte) 0);
        ago.startMillis = Clock.nowMillis - 7500 * 1000L;
        ago.format();
        assertEquals("2 giờ 5 phút", ago.result);

        TokenCatalog.entries = new TokenCatalog[] { new TokenCatalog("Công", (byte) 1) };
        assertEquals("Công 15%", new Token(0, 15, (byte) 0, (byte) 0).describe());
        assertEquals("Tên", new Token(0, "Tên", (byte) 0, (byte) 0).describe());

        Stepper stepper = new Stepper((short) 1, (short) -1, "a", (byte) 103);
        Link link = stepper.create((byte) 0);
        assertEquals(LinkModes.INITIAL, link.mode);
        stepper.advance(link, 7, 8, 9);
        assertEquals(0, link.position);
        assertEquals(5, link.state);

        Manager.current.status = 0;
        ImageState.mode = 3;
        assertTrue(Emulator.waitFor(() -> {
            try {
                RecordStore marker = RecordStore.openRecordStore("Main_Load_Image_Android_OK", false);
                int records = marker.getNumRecords();
                marker.closeRecordStore();
                return records > 0;
            } catch (Exception e) {
                return false;
            }
        }));
        ImageState.mode = 0;
        RecordStore store = RecordStore.openRecordStore("Main_Load_Image_Android_OK", false);
        assertEquals("1.2.9", new DataInputStream(new java.io.ByteArrayInputStream(store.getRecord(1))).readUTF());
        store.closeRecordStore();

        Timer timer = new Timer();
        timer.schedule(new Task(timer), 10);
        Timer other = new Timer();
        java.lang.reflect.Constructor cancel = Class.forName("l.ui.TimerCancelTask").getDeclaredConstructor(Timer.class);
        cancel.setAccessible(true);
        other.schedule((java.util.TimerTask) cancel.newInstance(other), 10);
        assertTrue(Emulator.waitFor(() -> ProgMain.fired == 1 && l.ui.Scheduler.expired == 1));
    }
}
