package o.game;

/**
 * The player profile of the open session.
 */
public final class Profile {
}
