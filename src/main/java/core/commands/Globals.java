package core.commands;

/**
 * The frame count of the game loop, which picks the loading frame.
 */
public final class Globals {
    public static int counter;
}
