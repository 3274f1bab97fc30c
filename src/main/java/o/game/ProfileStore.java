package o.game;

/**
 * Holds the active profile.
 */
public final class ProfileStore {
    /**
     * Starts as a new profile rather than null, so it can be read before any profile is loaded.
     */
    public static Profile active = new Profile();
}
