package lib.messaging;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

import emulator.Emulator;

public class DispatcherTest {
    @Test
    public void deliversTheQueueInOrderWhileTheTargetIsReady() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Target target = new Target(out);
        target.running = true;
        Dispatcher dispatcher = new Dispatcher(target);
        Thread thread = new Thread(dispatcher);
        thread.start();
        dispatcher.enqueue(new Message((byte) 1, new byte[] { 'a' }));
        dispatcher.enqueue(new Message((byte) 2, new byte[] { 'b', 'c' }));
        // While the target is not ready, nothing is written, even after 100 ms.
        Thread.sleep(100);
        assertEquals(0, out.size());
        target.ready = true;
        assertTrue(Emulator.waitFor(() -> out.size() == 9));
        // Each message is written as a type byte, a two-byte big-endian length and its body: 1, 0,
        // 1, 'a' is type 1 with length 1.
        assertArrayEquals(new byte[] { 1, 0, 1, 'a', 2, 0, 2, 'b', 'c' }, out.toByteArray());
        // Clearing running ends the dispatcher's loop, so the thread can be joined.
        target.running = false;
        thread.join(5000);
        assertFalse(thread.isAlive());
    }
}
