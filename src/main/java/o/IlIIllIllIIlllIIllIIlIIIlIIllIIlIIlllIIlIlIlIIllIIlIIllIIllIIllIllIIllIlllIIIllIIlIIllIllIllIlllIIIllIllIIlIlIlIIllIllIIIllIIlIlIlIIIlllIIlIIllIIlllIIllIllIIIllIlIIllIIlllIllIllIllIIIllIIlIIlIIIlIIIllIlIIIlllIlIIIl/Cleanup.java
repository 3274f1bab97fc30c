package o.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl;

/**
 * Receives the one-shot timeout of TimerCanceller.
 */
public final class Cleanup {
    /** How many sweeps have run. */
    public static int count;

    public static void sweep() {
        count++;
    }
}
