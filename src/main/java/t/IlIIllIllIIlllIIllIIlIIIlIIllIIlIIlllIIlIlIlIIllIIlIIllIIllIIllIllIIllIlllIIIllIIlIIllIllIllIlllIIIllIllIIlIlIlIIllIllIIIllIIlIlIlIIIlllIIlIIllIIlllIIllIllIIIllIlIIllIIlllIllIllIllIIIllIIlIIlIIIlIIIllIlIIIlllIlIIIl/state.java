package t.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl;

/**
 * The state the poller waits on: passes left, the threshold under which it slows down, and the status (-1 gives up).
 */
public final class state {
	public static int remaining, threshold, status;
	public static boolean done;

	public static boolean ready() {
		return done;
	}
}
