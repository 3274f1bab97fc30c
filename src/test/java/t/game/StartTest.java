package t.game;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import t.cache.ImageCache;
import t.cache.ResourceLoader;
import t.core.Clock;
import t.link.ReadyState;
import t.queue.Poller;

public class StartTest {
    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    @Test
    public void loadingHandsOverToHomeStoresTheVersionAndTheLoopHandlesTheServersFrames() throws Exception {
        assertSame(Home.instance, Screen.current);
        assertEquals(1, ImageLoader.state);
        assertEquals(1, Game.loadCount);
        RecordStore store = RecordStore.openRecordStore("Main_Load_Image_Android_OK", false);
        // The record holds a writeUTF string: a two-byte length, then the text.
        assertEquals("1.2.9", new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF());
        store.closeRecordStore();
        int ticks = Clock.ticks;
        // More than two ticks after the sample shows the loop keeps running, not one stray tick.
        assertTrue(Emulator.waitFor(() -> Clock.ticks > ticks + 2));

        // the key frame made the connection ready; the pet's image was asked for, answered and cached
        assertTrue(Emulator.waitFor(() -> ReadyState.done));
        // Frames are type then body; f[2] is the low byte of the id and f[4] that of the group.
        // Bytes are signed, so 1000 (0x03E8) is compared as (byte) 1000, which is -24.
        assertTrue(Emulator.waitFor(() -> Emulator.server.received.stream().anyMatch(f -> f[0] == 60 && f[2] == 30 && f[4] == (byte) 1000)));
        assertTrue(Emulator.waitFor(() -> ImageCache.slot2.get("30") != null && ((t.cache.Entry) ImageCache.slot2.get("30")).image != null));
        // Every request and both pollers' queues must drain to empty.
        assertTrue(Emulator.waitFor(() -> ResourceLoader.getInstance().requests.isEmpty() && Poller.secondary.size() == 0 && Poller.primary.size() == 0));
    }
}
