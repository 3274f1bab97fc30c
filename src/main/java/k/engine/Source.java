package k.engine;

/**
 * The listener a Runner gets: it keeps the last context applied to it.
 */
public final class Source implements Listener {
    public Context last;

    public static Listener create() {
        return new Source();
    }

    public final void apply(Context context) {
        // Only the reference is kept, so later changes to the context show here.
        last = context;
    }
}
