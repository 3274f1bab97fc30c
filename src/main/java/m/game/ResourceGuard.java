package m.game;

/**
 * Reports a resource that was needed before it was loaded.
 */
public final class ResourceGuard {
	public static void onMissing() {
	}
}
