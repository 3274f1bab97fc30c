package core.commands;

/**
 * The frame count of the game loop, which picks the loading frame.
 */
public final class Settings {
    public static int counter;
}
