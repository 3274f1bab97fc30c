package app.core;

/**
 * The base of the game's modules.
 */
public class Module {
}
