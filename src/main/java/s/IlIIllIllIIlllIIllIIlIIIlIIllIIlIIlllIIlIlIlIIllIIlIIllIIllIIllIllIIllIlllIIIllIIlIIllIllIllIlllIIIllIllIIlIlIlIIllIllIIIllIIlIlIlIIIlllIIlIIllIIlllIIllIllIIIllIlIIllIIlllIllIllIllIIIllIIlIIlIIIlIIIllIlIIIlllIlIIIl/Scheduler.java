package s.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl;

import s.core.Connection;

/**
 * Asks the server again for what the poller waits for.
 */
public final class Scheduler {
	private static final Scheduler instance = new Scheduler();

	public static Scheduler getInstance() {
		return instance;
	}

	public final void schedule(byte request) {
		Connection.getInstance().dispatch(new byte[] { request }, 0, 1, 40);
	}
}
