package t.link;

import static org.junit.Assert.*;

import java.util.List;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import t.app.Source;
import t.cache.Entry;
import t.cache.ImageCache;
import t.core.Launcher;
import t.game.Home;
import t.game.Phone;
import t.game.Screen;
import t.game.Session;
import t.game.Step;

public class ChannelTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    /**
     * A 2-byte frame carries a one-byte id; a 5-byte frame carries a big-endian u16 id and group.
     * For 4500 (0x1194), f[3] is 0x11 and f[4] is -108; & 0xFF turns it into 148, and (17 << 8) |
     * 148 = 4500. Gives -1 when nothing matches.
     */
    static int indexOf(List<byte[]> frames, int type, int id, int group) {
        for (int i = 0; i < frames.size(); i++) {
            byte[] f = frames.get(i);
            if (f[0] == type && (f.length == 2 ? f[1] == id : f.length == 5 && ((f[1] << 8) | (f[2] & 0xFF)) == id && ((f[3] << 8) | (f[4] & 0xFF)) == group)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void theStartButtonSendsTheStageWhoseAnswerShowsAsANoticeAndAsksForItsSprite() throws Exception {
        // the connection was handed on once the key frame came, so the starter leaves it alone
        assertTrue(Emulator.waitFor(() -> Launcher.watched != null && ReadyHandler.handled == Launcher.watched && !Launcher.watched.pending));

        // FIRE opens the step screen, RIGHT moves to its start button, FIRE sends the stage frame
        // (type 40, id 1, group 0).
        Phone.key(Canvas.FIRE);
        assertTrue(Emulator.waitFor(() -> Screen.current instanceof Step));
        Phone.key(Canvas.RIGHT);
        Phone.key(Canvas.FIRE);
        List<byte[]> received = Emulator.server.received;
        assertTrue(Emulator.waitFor(() -> indexOf(received, 40, 1, 0) >= 0));
        assertTrue(Emulator.waitFor(() -> "Ải 1 đã bắt đầu!".equals(Source.notice)));
        // back home, where the stage's sprite layer is drawn
        Phone.key(Canvas.LEFT);
        Phone.key(Canvas.FIRE);
        assertTrue(Emulator.waitFor(() -> Screen.current == Home.instance));
        // received is in arrival order, so the sprite request (type 60, id 1, group 4500) must
        // come after the stage frame.
        assertTrue(Emulator.waitFor(() -> indexOf(received, 60, 1, 4500) > indexOf(received, 40, 1, 0)));
        assertEquals(1, Session.layer.imageId);
        assertTrue(Emulator.waitFor(() -> ImageCache.slot4.get("1") != null && ((Entry) ImageCache.slot4.get("1")).image != null));
        // the notice's timer takes it down
        assertTrue(Emulator.waitFor(() -> Source.notice == null));

        Thread starter = null;
        // Takes the last thread named "starter". If none exists, starter stays null and the
        // interrupt fails the test.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("starter")) {
                starter = thread;
            }
        }
        starter.interrupt();
        // join waits until the thread has ended, so launched is read after it stopped.
        starter.join();
        assertFalse(Launcher.launched);
    }
}
