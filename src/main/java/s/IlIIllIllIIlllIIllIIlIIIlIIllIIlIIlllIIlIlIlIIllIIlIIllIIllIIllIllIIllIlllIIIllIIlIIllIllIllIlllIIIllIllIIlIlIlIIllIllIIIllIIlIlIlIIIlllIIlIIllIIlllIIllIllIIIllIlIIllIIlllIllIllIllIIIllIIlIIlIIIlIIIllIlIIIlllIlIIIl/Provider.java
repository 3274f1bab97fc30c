package s.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl;

/**
 * Makes the handler that receives a level; the handler keeps the last level it received.
 */
public final class Provider {
	public static Level last;

	public static Handler create() {
		return new Handler() {
			public void handle(Level level) {
				last = level;
			}
		};
	}
}
